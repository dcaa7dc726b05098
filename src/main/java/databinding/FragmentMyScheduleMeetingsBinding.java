package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentMyScheduleMeetingsBinding extends BaseBinding {
    public FragmentMyScheduleMeetingsBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
