package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralCustomCtaBinding extends BaseBinding {
    public FragmentExhibitorCentralCustomCtaBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
