package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothProductDetailBinding extends BaseBinding {
    public FragmentVirtualBoothProductDetailBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
