package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivitySearchBinding extends BaseBinding {
    public ActivitySearchBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
