/*
 * Finds the event list screen's views by id once: a refresh wrapper, shimmer lists for all and
 * ongoing events, a chip group with four filter chips, a no-data text and an ongoing tag.
 */
package databinding;

import android.view.View;

import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityEventListBinding extends BaseBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ShimmerRecyclerView allEventRecyclerView;
    public final ShimmerRecyclerView ongoingEventRecyclerView;
    public final ChipGroup chipGroup;
    public final TextView tvNoData;
    /**
     * Each chip is looked up on its own, apart from chipGroup, so callers reach a filter directly.
     */
    public final Chip chipAll;
    public final Chip chipPast;
    public final Chip chipUpcoming;
    public final Chip chipOngoing;
    public final TextView tvOngoingTag;
    /**
     * An absent id leaves its field null; a view of another type throws ClassCastException.
     */
    public ActivityEventListBinding(DataBindingComponent c, View v) {
        super(c, v);
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        allEventRecyclerView = v.findViewById(R.id.allEventRecyclerView);
        ongoingEventRecyclerView = v.findViewById(R.id.ongoingEventRecyclerView);
        chipGroup = v.findViewById(R.id.chipGroup);
        tvNoData = v.findViewById(R.id.tvNoData);
        chipAll = v.findViewById(R.id.chipAll);
        chipPast = v.findViewById(R.id.chipPast);
        chipUpcoming = v.findViewById(R.id.chipUpcoming);
        chipOngoing = v.findViewById(R.id.chipOngoing);
        tvOngoingTag = v.findViewById(R.id.tvOngoingTag);
    }
}
