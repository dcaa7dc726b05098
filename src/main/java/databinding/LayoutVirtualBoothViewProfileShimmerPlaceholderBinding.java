/*
 * Declares no view fields of its own; the constructor just forwards the component and root view to
 * BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutVirtualBoothViewProfileShimmerPlaceholderBinding extends BaseBinding {
    public LayoutVirtualBoothViewProfileShimmerPlaceholderBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
