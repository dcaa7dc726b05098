package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutMeetingDateWithDayBinding extends BaseBinding {
    public LayoutMeetingDateWithDayBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
