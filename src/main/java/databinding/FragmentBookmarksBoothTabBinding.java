/*
 * Binds a bookmarks tab that has a shimmer list, a pull-to-refresh layout, an empty-state view and
 * a nested empty-screen binding. Several fields are aliases, so callers can use different names
 * for the same two widgets.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class FragmentBookmarksBoothTabBinding extends BaseBinding {
    public final ShimmerRecyclerView bookmarksRecycler;
    public final LayoutEmptyScreenBinding emptyScreen;
    public final View emptyStateView;
    public final SwipeRefreshLayout refreshLayout;
    public final ShimmerRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ShimmerRecyclerView rvBookmarks;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentBookmarksBoothTabBinding(DataBindingComponent c, View v) {
        super(c, v);
        bookmarksRecycler = v.findViewById(R.id.bookmarksRecycler);
        // The inherited bind call builds the nested binding for the emptyScreen child from the
        // layout_empty_screen layout id. Its result is cast, so any other binding type throws
        // ClassCastException here.
        emptyScreen = (LayoutEmptyScreenBinding) bind(c, v.findViewById(R.id.emptyScreen), R.layout.layout_empty_screen);
        emptyStateView = v.findViewById(R.id.emptyStateView);
        refreshLayout = v.findViewById(R.id.refreshLayout);
        // recyclerView and rvBookmarks alias bookmarksRecycler, and swipeRefreshLayout and
        // swipeRefresh alias refreshLayout. Each pair holds one instance, so a null from a lookup
        // carries over to its aliases.
        recyclerView = bookmarksRecycler;
        swipeRefreshLayout = refreshLayout;
        rvBookmarks = bookmarksRecycler;
        swipeRefresh = refreshLayout;
    }

    public static FragmentBookmarksBoothTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate creates the binding for this layout, and its generic return type
        // is inferred as this class. With attachToParent true, the root is also added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks_booth_tab, parent, attachToParent);
    }
}
