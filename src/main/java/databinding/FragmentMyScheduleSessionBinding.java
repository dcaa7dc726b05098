package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentMyScheduleSessionBinding extends BaseBinding {
    public FragmentMyScheduleSessionBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
