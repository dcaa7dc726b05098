/*
 * Holds a participants panel's spectator switch, its empty-state LinearLayout and a
 * ShimmerRecyclerView of users, each resolved once by id from the root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.LinearLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import com.torritra.smartpack.R;

public class LayoutRoomParticipantsBinding extends BaseBinding {
    public final SwitchCompat spectatorSwitch;
    public final LinearLayout emptyView;
    public final ShimmerRecyclerView usersRecyclerView;
    public LayoutRoomParticipantsBinding(DataBindingComponent c, View v) {
        super(c, v);
        // findViewById takes its return type from the field, so a view of another class under one
        // of these ids throws ClassCastException here.
        spectatorSwitch = v.findViewById(R.id.spectatorSwitch);
        emptyView = v.findViewById(R.id.emptyView);
        usersRecyclerView = v.findViewById(R.id.usersRecyclerView);
    }
}
