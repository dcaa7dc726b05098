/*
 * Exposes no child views; its constructor only passes the component and root view to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutRoomParticipantsBottomSheetBinding extends BaseBinding {
    public LayoutRoomParticipantsBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
