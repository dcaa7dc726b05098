package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.SwitchCompat;

import com.torritra.smartpack.R;

public class FragmentSettingsNotificationsTabBinding extends BaseBinding {
    public final SwitchCompat switchSetting;
    public FragmentSettingsNotificationsTabBinding(DataBindingComponent c, View v) {
        super(c, v);
        switchSetting = v.findViewById(R.id.switchSetting);
    }
}
