/*
 * Collects the widgets of a general settings tab as final fields, each filled once in the
 * constructor by an id lookup on the given root. There are three leading switches and six plain
 * View rows, followed by a run of opt-out fields and a run of legal fields. The opt-out run holds
 * a container, a title, three switches and two dividers. The legal run holds a container, a title,
 * two text views and a divider. Since nothing is looked up again later, the fields reflect the
 * view tree as it stood at construction.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentSettingsGeneralTabBinding extends BaseBinding {
    public final SwitchCompat switchTwoStepProfile;
    public final SwitchCompat switchTwoStepEveryone;
    public final SwitchCompat switchMentionedOnly;
    /**
     * These are typed as plain View, so any widget class under each id passes the cast, and
     * callers get only View methods.
     */
    public final View support;
    public final View help;
    public final View changePassword;
    public final View blockedUsers;
    public final View deleteAccount;
    public final View settingsOption;
    public final LinearLayout gdprContainer;
    public final TextView tvOptOutTitle;
    public final LinearLayout optOutContainer;
    public final SwitchCompat switchOptOutChat;
    public final View dividerMeeting;
    public final SwitchCompat switchOptOutMeeting;
    public final View dividerAttendee;
    public final SwitchCompat switchOptOutAttendee;
    public final TextView tvLegalTitle;
    public final LinearLayout legalContainer;
    public final TextView tvTermsConditions;
    public final View dividerLegal;
    public final TextView tvPrivacyPolicy;

    public FragmentSettingsGeneralTabBinding(DataBindingComponent c, View v) {
        super(c, v);
        // Each lookup is independent, so reordering these lines changes nothing. A missing id
        // leaves only that field null, and a widget of another class than the field's type fails
        // the implicit cast with ClassCastException.
        switchTwoStepProfile = v.findViewById(R.id.switchTwoStepProfile);
        switchTwoStepEveryone = v.findViewById(R.id.switchTwoStepEveryone);
        switchMentionedOnly = v.findViewById(R.id.switchMentionedOnly);
        support = v.findViewById(R.id.support);
        help = v.findViewById(R.id.help);
        changePassword = v.findViewById(R.id.changePassword);
        blockedUsers = v.findViewById(R.id.blockedUsers);
        deleteAccount = v.findViewById(R.id.deleteAccount);
        settingsOption = v.findViewById(R.id.settingsOption);
        gdprContainer = v.findViewById(R.id.gdprContainer);
        tvOptOutTitle = v.findViewById(R.id.tvOptOutTitle);
        optOutContainer = v.findViewById(R.id.optOutContainer);
        switchOptOutChat = v.findViewById(R.id.switchOptOutChat);
        dividerMeeting = v.findViewById(R.id.dividerMeeting);
        switchOptOutMeeting = v.findViewById(R.id.switchOptOutMeeting);
        dividerAttendee = v.findViewById(R.id.dividerAttendee);
        switchOptOutAttendee = v.findViewById(R.id.switchOptOutAttendee);
        tvLegalTitle = v.findViewById(R.id.tvLegalTitle);
        legalContainer = v.findViewById(R.id.legalContainer);
        tvTermsConditions = v.findViewById(R.id.tvTermsConditions);
        dividerLegal = v.findViewById(R.id.dividerLegal);
        tvPrivacyPolicy = v.findViewById(R.id.tvPrivacyPolicy);
    }
}
