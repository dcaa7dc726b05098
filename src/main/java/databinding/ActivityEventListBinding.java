package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityEventListBinding extends BaseBinding {
    public ActivityEventListBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
