/*
 * Declares no view fields, so it adds nothing beyond the BaseBinding constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FeedPollBinding extends BaseBinding {
    public FeedPollBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
