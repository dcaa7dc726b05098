package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralInformationBinding extends BaseBinding {
    public FragmentExhibitorCentralInformationBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
