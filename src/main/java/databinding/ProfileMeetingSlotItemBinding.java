package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProfileMeetingSlotItemBinding extends BaseBinding {
    public ProfileMeetingSlotItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
