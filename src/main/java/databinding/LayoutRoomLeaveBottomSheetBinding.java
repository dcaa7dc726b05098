/*
 * Declares no child-view fields; the constructor only forwards the component and root view to
 * BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutRoomLeaveBottomSheetBinding extends BaseBinding {
    public LayoutRoomLeaveBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
