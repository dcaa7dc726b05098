/*
 * Holds a SwipeRefreshLayout and a ShimmerRecyclerView, both found by id once at construction.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class FragmentBookmarksBinding extends BaseBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ShimmerRecyclerView rvBookmarks;
    public final ShimmerRecyclerView recyclerView;

    public FragmentBookmarksBinding(DataBindingComponent c, View v) {
        super(c, v);
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        rvBookmarks = v.findViewById(R.id.rvBookmarks);
        // recyclerView refers to the same instance as rvBookmarks, so code written against either
        // name drives one list, and a missing id leaves both fields null.
        recyclerView = rvBookmarks;
    }
}
