package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SessionFragmentLayoutBinding extends BaseBinding {
    public SessionFragmentLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
