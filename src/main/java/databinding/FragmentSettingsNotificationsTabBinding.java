/*
 * Collects the controls of a notification settings tab: three switches, nine desktop checkboxes,
 * four email checkboxes and one email settings view. All seventeen fields are final and resolved
 * by id from the given root in the constructor. Callers then read or change widget state through
 * these fields.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.SwitchCompat;

import com.torritra.smartpack.R;

public class FragmentSettingsNotificationsTabBinding extends BaseBinding {
    public final SwitchCompat switchSetting;
    public final SwitchCompat switchDesktopDisabled;
    public final SwitchCompat switchEmailDisabled;
    public final CheckBox cbDesktopPushFromOrganiser;
    public final CheckBox cbDesktopNewPostActivity;
    public final CheckBox cbDesktopNewPost;
    public final CheckBox cbDesktopNewPoll;
    public final CheckBox cbDesktopNewMeeting;
    public final CheckBox cbDesktopNewChat;
    public final CheckBox cbDesktopNewProfileView;
    public final CheckBox cbDesktopMentions;
    public final CheckBox cbDesktopScheduleReminder;
    public final CheckBox cbEmailNewProfileView;
    public final CheckBox cbEmailNewChat;
    public final CheckBox cbEmailNewMeeting;
    public final CheckBox cbEmailMentions;
    /**
     * Declared as plain View, so whatever widget class carries this id satisfies the lookup.
     */
    public final View emailSettingsLayout;

    public FragmentSettingsNotificationsTabBinding(DataBindingComponent c, View v) {
        super(c, v);
        // Lookups are independent of one another. A missing id leaves only that field null, and
        // reordering these assignments does not change the result.
        switchSetting = v.findViewById(R.id.switchSetting);
        switchDesktopDisabled = v.findViewById(R.id.switchDesktopDisabled);
        switchEmailDisabled = v.findViewById(R.id.switchEmailDisabled);
        // The desktop and email checkboxes share suffixes such as NewChat and Mentions, but they
        // are distinct views with separate ids.
        cbDesktopPushFromOrganiser = v.findViewById(R.id.cbDesktopPushFromOrganiser);
        cbDesktopNewPostActivity = v.findViewById(R.id.cbDesktopNewPostActivity);
        cbDesktopNewPost = v.findViewById(R.id.cbDesktopNewPost);
        cbDesktopNewPoll = v.findViewById(R.id.cbDesktopNewPoll);
        cbDesktopNewMeeting = v.findViewById(R.id.cbDesktopNewMeeting);
        cbDesktopNewChat = v.findViewById(R.id.cbDesktopNewChat);
        cbDesktopNewProfileView = v.findViewById(R.id.cbDesktopNewProfileView);
        cbDesktopMentions = v.findViewById(R.id.cbDesktopMentions);
        cbDesktopScheduleReminder = v.findViewById(R.id.cbDesktopScheduleReminder);
        cbEmailNewProfileView = v.findViewById(R.id.cbEmailNewProfileView);
        cbEmailNewChat = v.findViewById(R.id.cbEmailNewChat);
        cbEmailNewMeeting = v.findViewById(R.id.cbEmailNewMeeting);
        cbEmailMentions = v.findViewById(R.id.cbEmailMentions);
        emailSettingsLayout = v.findViewById(R.id.emailSettingsLayout);
    }
}
