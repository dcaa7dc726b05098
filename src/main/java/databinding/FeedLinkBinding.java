/*
 * Resolves no child views by id; the component and the root go straight to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FeedLinkBinding extends BaseBinding {
    public FeedLinkBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
