package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentSocialLinksBinding extends BaseBinding {
    public FragmentSocialLinksBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
