/*
 * Binds the refreshable document list, its empty container and an included empty-screen binding
 * from one root view.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class FragmentFilesAndDocumentsBinding extends BaseBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ShimmerRecyclerView recyclerView;
    public final LinearLayout emptyContainer;
    public final LayoutContestEmptyScreenBinding emptyScreen;

    public FragmentFilesAndDocumentsBinding(DataBindingComponent c, View v) {
        super(c, v);
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        recyclerView = v.findViewById(R.id.recyclerView);
        emptyContainer = v.findViewById(R.id.emptyContainer);
        // The included layout gets its own binding from the base bind call with the empty-screen
        // layout resource; the cast assumes that call returns that binding type.
        emptyScreen = (LayoutContestEmptyScreenBinding) bind(c, v.findViewById(R.id.emptyScreen), R.layout.layout_contest_empty_screen);
    }
}
