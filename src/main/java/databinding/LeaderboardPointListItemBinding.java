/*
 * Holds a row's activity and points TextViews, found by id under the row root so an adapter can
 * fill both directly without searching again.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LeaderboardPointListItemBinding extends BaseBinding {
    public final TextView txtActivity;
    public final TextView txtPoints;

    public LeaderboardPointListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtActivity = v.findViewById(R.id.txtActivity);
        txtPoints = v.findViewById(R.id.txtPoints);
    }
}
