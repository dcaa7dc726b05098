/*
 * Looks up a toggle switch, a filter area with its separator, a titled recommendation list and an
 * attendee area by id, once, at construction. The attendee area has its own list, loader and empty
 * view. The recommendation list is typed as a ShimmerRecyclerView but the attendee list as a plain
 * RecyclerView, so only the former offers shimmer calls. The loader, empty view and containers are
 * plain Views, so without a cast callers can change only generic state such as visibility.
 */
package databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class PeopleDelegateFragLayoutBinding extends BaseBinding {
    public final CompoundButton toggleSwitch;
    public final View filterContainer;
    public final View filterSeparator;
    public final TextView recommendationTitle;
    public final ShimmerRecyclerView recommendationList;
    public final View attendeeContainer;
    public final RecyclerView attendeeList;
    public final View attendeeLoader;
    public final View emptyView;
    public PeopleDelegateFragLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        toggleSwitch = v.findViewById(R.id.toggleSwitch);
        filterContainer = v.findViewById(R.id.filterContainer);
        filterSeparator = v.findViewById(R.id.filterSeparator);
        recommendationTitle = v.findViewById(R.id.recommendationTitle);
        recommendationList = v.findViewById(R.id.recommendationList);
        attendeeContainer = v.findViewById(R.id.attendeeContainer);
        attendeeList = v.findViewById(R.id.attendeeList);
        attendeeLoader = v.findViewById(R.id.attendeeLoader);
        emptyView = v.findViewById(R.id.emptyView);
    }
}
