/*
 * Keeps no view fields; its constructor passes the component and root straight to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSessionListDetailBottomSheetBinding extends BaseBinding {
    public LayoutSessionListDetailBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
