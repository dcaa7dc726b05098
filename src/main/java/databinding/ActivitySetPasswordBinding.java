package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivitySetPasswordBinding extends BaseBinding {
    public ActivitySetPasswordBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
