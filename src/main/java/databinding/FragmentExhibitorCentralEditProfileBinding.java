package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralEditProfileBinding extends BaseBinding {
    public FragmentExhibitorCentralEditProfileBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
