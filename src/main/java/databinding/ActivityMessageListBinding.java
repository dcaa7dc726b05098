package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityMessageListBinding extends BaseBinding {
    public ActivityMessageListBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
