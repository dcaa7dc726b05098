/*
 * Collects the speaker list, its count label, the search and filter rows, the empty and loading
 * layouts, and a nested empty-screen binding for one screen.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import android.widget.HorizontalScrollView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import android.widget.LinearLayout;

import com.torritra.smartpack.R;

public class FragmentFeedMoreBinding extends BaseBinding {
    public final LayoutContestEmptyScreenBinding emptyScreen;
    public final TextView tvCount;
    public final LinearLayout layoutSearch;
    public final HorizontalScrollView scrollFilters;
    public final LinearLayout layoutEmpty;
    public final ShimmerRecyclerView rvSpeakers;
    public final LinearLayout layoutLoader;
    public FragmentFeedMoreBinding(DataBindingComponent c, View v) {
        super(c, v);
        // The included empty screen is bound through the base bind call with its own layout
        // resource, and the result is cast to the concrete binding type, so a different returned
        // type fails with a ClassCastException.
        emptyScreen = (LayoutContestEmptyScreenBinding) bind(c, v.findViewById(R.id.emptyScreen), R.layout.layout_contest_empty_screen);
        tvCount = v.findViewById(R.id.tvCount);
        layoutSearch = v.findViewById(R.id.layoutSearch);
        scrollFilters = v.findViewById(R.id.scrollFilters);
        layoutEmpty = v.findViewById(R.id.layoutEmpty);
        rvSpeakers = v.findViewById(R.id.rvSpeakers);
        layoutLoader = v.findViewById(R.id.layoutLoader);
    }
}
