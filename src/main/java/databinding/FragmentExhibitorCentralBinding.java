package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralBinding extends BaseBinding {
    public FragmentExhibitorCentralBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
