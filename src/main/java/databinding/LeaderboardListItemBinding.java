/*
 * Caches a leaderboard row's name and points TextViews, resolved once by id under the row root.
 * Each is null if its id is missing.
 */
package databinding;

import android.view.View;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.torritra.smartpack.R;

public class LeaderboardListItemBinding extends BaseBinding {
    public final TextView txtPoints;
    public final TextView txtName;
    public LeaderboardListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtName = v.findViewById(R.id.txtName);
        txtPoints = v.findViewById(R.id.txtPoints);
    }
}
