/*
 * Binds an attendee list screen: a loader, a results container with a shimmer list, an empty
 * layout, and a nested empty-screen binding. It is built through inflate, which inflates the
 * layout and then wraps its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class FragmentAttendeeListBinding extends BaseBinding {
    public final View layoutLoader;
    public final View layoutResults;
    public final ShimmerRecyclerView rvAttendees;
    public final View layoutEmpty;
    public final LayoutContestEmptyScreenBinding emptyScreen;

    public FragmentAttendeeListBinding(View v) {
        super(null, v);
        layoutLoader = v.findViewById(R.id.layoutLoader);
        layoutResults = v.findViewById(R.id.layoutResults);
        rvAttendees = v.findViewById(R.id.rvAttendees);
        layoutEmpty = v.findViewById(R.id.layoutEmpty);
        // The nested binding wraps only the emptyScreen child view, not the whole root, and it
        // also gets a null component.
        emptyScreen = new LayoutContestEmptyScreenBinding(null, v.findViewById(R.id.emptyScreen));
    }

    public static FragmentAttendeeListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller must add the returned root to a parent itself.
        return new FragmentAttendeeListBinding(inflater.inflate(R.layout.fragment_attendee_list, parent, false));
    }
}
