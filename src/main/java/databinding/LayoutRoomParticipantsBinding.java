package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutRoomParticipantsBinding extends BaseBinding {
    public LayoutRoomParticipantsBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
