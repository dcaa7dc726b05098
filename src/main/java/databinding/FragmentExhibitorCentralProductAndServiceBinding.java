package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralProductAndServiceBinding extends BaseBinding {
    public FragmentExhibitorCentralProductAndServiceBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
