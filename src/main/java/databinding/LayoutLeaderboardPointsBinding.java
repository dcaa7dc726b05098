/*
 * Resolves a points panel's cancel frame, title, rewards layout, no-data and points layouts, and a
 * shimmer list from the root view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class LayoutLeaderboardPointsBinding extends BaseBinding {
    public final FrameLayout frmCancel;
    public final TextView txtTitle;
    public final LinearLayout layoutRewards;
    public final ShimmerRecyclerView rvPoints;
    public final LinearLayout layoutNoData;
    public final LinearLayout layoutPoints;

    public LayoutLeaderboardPointsBinding(DataBindingComponent c, View v) {
        super(c, v);
        frmCancel = v.findViewById(R.id.frmCancel);
        txtTitle = v.findViewById(R.id.txtTitle);
        layoutRewards = v.findViewById(R.id.layoutRewards);
        // ShimmerRecyclerView comes from the imported shimmer library; the lookup casts to it, so
        // a plain RecyclerView at this id would throw ClassCastException.
        rvPoints = v.findViewById(R.id.rvPoints);
        layoutNoData = v.findViewById(R.id.layoutNoData);
        layoutPoints = v.findViewById(R.id.layoutPoints);
    }
}
