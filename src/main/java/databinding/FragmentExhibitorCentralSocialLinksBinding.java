package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralSocialLinksBinding extends BaseBinding {
    public FragmentExhibitorCentralSocialLinksBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
