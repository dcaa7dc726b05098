package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothViewMoreBinding extends BaseBinding {
    public FragmentVirtualBoothViewMoreBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
