/*
 * Binds a rooms screen: room and user lists, a no-data view, two progress bars, a spectators view,
 * a scroll container, a filter-button wrapper and a bottom loader binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class LayoutRoomsMainBinding extends BaseBinding {
    public final ShimmerRecyclerView rvRooms;
    public final View layoutNoData;
    public final RecyclerView rvUsers;
    public final ShimmerRecyclerView shimmerList;
    public final android.widget.ProgressBar progressBar;
    public final View spectatorsView;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.widget.ProgressBar loadMoreProgress;
    public final ApplyFilter applyFilter;
    public final LayoutBottomLoaderBinding loader;

    public LayoutRoomsMainBinding(DataBindingComponent c, View v) {
        super(c, v);
        rvRooms = v.findViewById(R.id.rvRooms);
        layoutNoData = v.findViewById(R.id.layoutNoData);
        rvUsers = v.findViewById(R.id.rvUsers);
        // shimmerList is not looked up. It aliases rvRooms, so both fields name one view and a
        // change through either affects the same list.
        shimmerList = rvRooms;
        progressBar = v.findViewById(R.id.progressBar);
        spectatorsView = v.findViewById(R.id.spectatorsView);
        nestedScrollView = v.findViewById(R.id.nestedScrollView);
        loadMoreProgress = v.findViewById(R.id.loadMoreProgress);
        // ApplyFilter searches inside the view with id applyFilter. That view must exist, or the
        // nested lookup dereferences null.
        applyFilter = new ApplyFilter(v.findViewById(R.id.applyFilter));
        // The loader binding receives the same component c as this binding.
        loader = new LayoutBottomLoaderBinding(c, v.findViewById(R.id.loader));
    }

    public static class ApplyFilter {
        public final android.widget.Button button;

        ApplyFilter(View v) {
            button = v.findViewById(R.id.button);
        }
    }
}
