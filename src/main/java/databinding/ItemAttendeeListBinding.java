package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemAttendeeListBinding extends BaseBinding {
    public ItemAttendeeListBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
