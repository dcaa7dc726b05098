package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FilterFragmentLayoutBinding extends BaseBinding {
    public FilterFragmentLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
