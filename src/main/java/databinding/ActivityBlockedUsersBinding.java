package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityBlockedUsersBinding extends BaseBinding {
    public ActivityBlockedUsersBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
