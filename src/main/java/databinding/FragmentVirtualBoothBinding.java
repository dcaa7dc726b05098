/*
 * Holds a refresh container, a shimmer list, an empty-state view and an image, each resolved once
 * by id from the root given to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class FragmentVirtualBoothBinding extends BaseBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final ShimmerRecyclerView rvExhibitors;
    public final View emptyLayout;
    public final ImageView ivEmpty;
    public FragmentVirtualBoothBinding(DataBindingComponent c, View v) {
        super(c, v);
        refreshLayout = v.findViewById(R.id.refreshLayout);
        rvExhibitors = v.findViewById(R.id.rvExhibitors);
        // emptyLayout is typed as plain View, so any widget class under that id passes the cast.
        emptyLayout = v.findViewById(R.id.emptyLayout);
        ivEmpty = v.findViewById(R.id.ivEmpty);
    }
}
