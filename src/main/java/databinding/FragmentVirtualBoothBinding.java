package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothBinding extends BaseBinding {
    public FragmentVirtualBoothBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
