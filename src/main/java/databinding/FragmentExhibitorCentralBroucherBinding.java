package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralBroucherBinding extends BaseBinding {
    public FragmentExhibitorCentralBroucherBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
