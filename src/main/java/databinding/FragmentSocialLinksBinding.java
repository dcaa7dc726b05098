/*
 * Exposes a swipe-to-refresh container, a shimmer-capable list, a fields LinearLayout and the root
 * view itself, all set in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class FragmentSocialLinksBinding extends BaseBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final ShimmerRecyclerView rvList;
    public final LinearLayout socialFieldsLayout;
    public final View contentContainer;

    public FragmentSocialLinksBinding(DataBindingComponent c, View v) {
        super(c, v);
        swipeRefresh = v.findViewById(R.id.swipeRefresh);
        rvList = v.findViewById(R.id.rvList);
        socialFieldsLayout = v.findViewById(R.id.socialFieldsLayout);
        // This field is assigned the root directly rather than looked up by id, so unlike the
        // other fields it cannot be null.
        contentContainer = v;
    }
}
