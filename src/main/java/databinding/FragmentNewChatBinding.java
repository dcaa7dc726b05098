/*
 * Binds a new-chat screen: an included search bar binding, a result count label, the user list, an
 * empty container and an included empty-state binding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class FragmentNewChatBinding extends BaseBinding {
    public final SearchLayoutBinding searchBar;
    public final TextView tvResultCount;
    public final ShimmerRecyclerView rvUsers;
    public final View emptyContainer;
    public final FeedEmptyBinding emptyScreen;

    public FragmentNewChatBinding(DataBindingComponent c, View v) {
        super(c, v);
        // Both includes go through the base bind call with their own layout resources and are then
        // cast to their binding classes.
        searchBar = (SearchLayoutBinding) bind(c, v.findViewById(R.id.searchBar), R.layout.search_layout);
        tvResultCount = v.findViewById(R.id.tvResultCount);
        rvUsers = v.findViewById(R.id.rvUsers);
        emptyContainer = v.findViewById(R.id.emptyContainer);
        emptyScreen = (FeedEmptyBinding) bind(c, v.findViewById(R.id.emptyScreen), R.layout.feed_empty);
    }
}
