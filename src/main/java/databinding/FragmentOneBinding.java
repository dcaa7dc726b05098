package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentOneBinding extends BaseBinding {
    public FragmentOneBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
