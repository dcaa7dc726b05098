package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemMyScheduleSessionsListBinding extends BaseBinding {
    public ItemMyScheduleSessionsListBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
