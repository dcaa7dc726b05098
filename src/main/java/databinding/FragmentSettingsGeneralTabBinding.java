package databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentSettingsGeneralTabBinding extends BaseBinding {
    public final SwitchCompat switchTwoStepProfile;
    public final SwitchCompat switchTwoStepEveryone;
    public final SwitchCompat switchMentionedOnly;
    public final View support;
    public final View help;
    public final View changePassword;
    public final View blockedUsers;
    public final View deleteAccount;
    public final View settingsOption;

    public FragmentSettingsGeneralTabBinding(DataBindingComponent c, View v) {
        super(c, v);
        switchTwoStepProfile = v.findViewById(R.id.switchTwoStepProfile);
        switchTwoStepEveryone = v.findViewById(R.id.switchTwoStepEveryone);
        switchMentionedOnly = v.findViewById(R.id.switchMentionedOnly);
        support = v.findViewById(R.id.support);
        help = v.findViewById(R.id.help);
        changePassword = v.findViewById(R.id.changePassword);
        blockedUsers = v.findViewById(R.id.blockedUsers);
        deleteAccount = v.findViewById(R.id.deleteAccount);
        settingsOption = v.findViewById(R.id.settingsOption);
    }
}
