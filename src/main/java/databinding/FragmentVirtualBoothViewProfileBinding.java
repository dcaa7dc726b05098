package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothViewProfileBinding extends BaseBinding {
    public FragmentVirtualBoothViewProfileBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
