/*
 * Caches the blocked-user container, the unblock area and the link to view blocked users.
 * LayoutPeopleProfileBinding builds one directly for its blockedUserLayout section.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutUserBlockedBinding extends BaseBinding {
    public final LinearLayout blockedUserParent;
    public final LinearLayout layoutUnblock;
    public final TextView tvViewBlockedUsers;

    public LayoutUserBlockedBinding(DataBindingComponent c, View v) {
        super(c, v);
        // Lookups are relative to v, the nested root, so these ids need only be unique within that
        // section.
        blockedUserParent = v.findViewById(R.id.blockedUserParent);
        layoutUnblock = v.findViewById(R.id.layoutUnblock);
        tvViewBlockedUsers = v.findViewById(R.id.tvViewBlockedUsers);
    }
}
