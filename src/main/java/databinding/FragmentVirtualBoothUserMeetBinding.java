package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothUserMeetBinding extends BaseBinding {
    public FragmentVirtualBoothUserMeetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
