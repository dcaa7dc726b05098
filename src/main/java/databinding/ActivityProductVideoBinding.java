package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityProductVideoBinding extends BaseBinding {
    public ActivityProductVideoBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
