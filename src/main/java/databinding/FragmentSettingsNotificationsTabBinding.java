package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentSettingsNotificationsTabBinding extends BaseBinding {
    public FragmentSettingsNotificationsTabBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
