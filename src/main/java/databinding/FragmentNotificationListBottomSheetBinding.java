/*
 * Binds a notification sheet: the notch, title and mark-as-read text, a cancel frame, the shimmer
 * list with an empty view, an included search bar, a scroll container with a load-more indicator,
 * expanded and collapsed headers, and a close icon.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class FragmentNotificationListBottomSheetBinding extends BaseBinding {
    public final RelativeLayout relNotch;
    public final TextView txtReadTitle;
    public final FrameLayout frmCancel;
    public final TextView txtMarkAsRead;
    public final ShimmerRecyclerView notificationRecycler;
    public final View emptyView;
    public final SearchLayoutBinding searchBar;
    public final NestedScrollView nestedScrollView;
    public final ProgressBar loadMoreProgress;
    /**
     * Both headers are typed as plain View, so only View methods such as visibility changes are
     * available without a cast.
     */
    public final View expandedHeader;
    public final View collapsedHeader;
    public final ImageView closeIcon;

    public FragmentNotificationListBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
        relNotch = v.findViewById(R.id.relNotch);
        txtReadTitle = v.findViewById(R.id.txtReadTitle);
        frmCancel = v.findViewById(R.id.frmCancel);
        txtMarkAsRead = v.findViewById(R.id.txtMarkAsRead);
        notificationRecycler = v.findViewById(R.id.notificationRecycler);
        emptyView = v.findViewById(R.id.emptyView);
        // The search bar include is bound by the base bind call with the search layout resource
        // and cast to its binding class.
        searchBar = (SearchLayoutBinding) bind(c, v.findViewById(R.id.searchBar), R.layout.search_layout);
        nestedScrollView = v.findViewById(R.id.nestedScrollView);
        loadMoreProgress = v.findViewById(R.id.loadMoreProgress);
        expandedHeader = v.findViewById(R.id.expandedHeader);
        collapsedHeader = v.findViewById(R.id.collapsedHeader);
        closeIcon = v.findViewById(R.id.closeIcon);
    }
}
