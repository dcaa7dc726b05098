/*
 * Resolves five SwitchCompat toggles and two LinearLayout rows from the root view once, when the
 * binding is built. The owning screen reads and sets the switches through these fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralEngagementBinding extends BaseBinding {
    public final LinearLayout layoutQnaAnonymous;
    public final LinearLayout layoutQnaModeration;
    public final SwitchCompat switchQnaAnonymous;
    public final SwitchCompat switchQnaModeration;
    public final SwitchCompat switchLivePolls;
    public final SwitchCompat switchQna;
    public final SwitchCompat switchLiveChat;
    public FragmentExhibitorCentralEngagementBinding(DataBindingComponent c, View v) {
        super(c, v);
        // Each of the two rows is a separate view from the switch with the matching name, so
        // hiding a row takes a separate call from changing its switch. An id missing from the
        // layout leaves its field null.
        layoutQnaAnonymous = v.findViewById(R.id.layoutQnaAnonymous);
        layoutQnaModeration = v.findViewById(R.id.layoutQnaModeration);
        switchQnaAnonymous = v.findViewById(R.id.switchQnaAnonymous);
        switchQnaModeration = v.findViewById(R.id.switchQnaModeration);
        switchLivePolls = v.findViewById(R.id.switchLivePolls);
        switchQna = v.findViewById(R.id.switchQna);
        switchLiveChat = v.findViewById(R.id.switchLiveChat);
    }
}
