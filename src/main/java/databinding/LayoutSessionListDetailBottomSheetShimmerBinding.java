/*
 * Declares no child-view fields of its own; construction only forwards the component and root view
 * to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSessionListDetailBottomSheetShimmerBinding extends BaseBinding {
    public LayoutSessionListDetailBottomSheetShimmerBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
