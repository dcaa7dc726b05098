package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentPersonalInfoBinding extends BaseBinding {
    public FragmentPersonalInfoBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
