package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentWebViewBinding extends BaseBinding {
    public FragmentWebViewBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
