package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityWelcomeVideoBinding extends BaseBinding {
    public ActivityWelcomeVideoBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
