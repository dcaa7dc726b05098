package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityViewAllNavigationBinding extends BaseBinding {
    public ActivityViewAllNavigationBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
