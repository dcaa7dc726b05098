package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSessionAttendeeItemBinding extends BaseBinding {
    public LayoutSessionAttendeeItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
