/*
 * Declares no view fields of its own, so it adds nothing beyond the BaseBinding constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FeedFilterRowLayoutBinding extends BaseBinding {
    public FeedFilterRowLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
