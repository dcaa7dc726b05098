package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentLayoutBinding extends BaseBinding {
    public FragmentLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
