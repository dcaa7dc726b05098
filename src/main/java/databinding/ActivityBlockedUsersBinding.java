/*
 * Looks up the back button, the blocked users list and the empty-state layout by id once at
 * construction and exposes them as final fields; a missing id leaves its field null.
 */
package databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityBlockedUsersBinding extends BaseBinding {
    public final ImageView imgBack;
    public final RecyclerView rvBlockedUsers;
    public final LinearLayout layoutNoData;
    public ActivityBlockedUsersBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgBack = v.findViewById(R.id.imgBack);
        rvBlockedUsers = v.findViewById(R.id.rvBlockedUsers);
        layoutNoData = v.findViewById(R.id.layoutNoData);
    }
}
