package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FullVideoFragmentBinding extends BaseBinding {
    public FullVideoFragmentBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
