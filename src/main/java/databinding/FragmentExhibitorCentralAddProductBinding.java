package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralAddProductBinding extends BaseBinding {
    public FragmentExhibitorCentralAddProductBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
