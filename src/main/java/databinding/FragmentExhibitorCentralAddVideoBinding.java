package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralAddVideoBinding extends BaseBinding {
    public FragmentExhibitorCentralAddVideoBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
