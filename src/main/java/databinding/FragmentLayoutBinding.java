/*
 * Binds a feed screen: a progress bar, the list of feeds, an empty spacer and layout, a
 * create-post row, and two included bindings for the header and the empty state.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import com.torritra.smartpack.R;

public class FragmentLayoutBinding extends BaseBinding {
    public final ProgressBar progressBar;
    public final FeedHeaderBinding feedHeader;
    public final FeedEmptyBinding emptyState;
    public final RecyclerView rvFeeds;
    public final View noFeedsSpace;
    public final LinearLayout noFeedsLayout;
    public final LinearLayout layoutCreatePost;
    public FragmentLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        progressBar = v.findViewById(R.id.progressBar);
        // Each include is bound by the base bind call with its own layout resource and cast to the
        // matching binding type.
        feedHeader = (FeedHeaderBinding) bind(c, v.findViewById(R.id.feedHeader), R.layout.feed_header);
        emptyState = (FeedEmptyBinding) bind(c, v.findViewById(R.id.emptyState), R.layout.feed_empty);
        // The field name differs from the id: the list is looked up as feedList.
        rvFeeds = v.findViewById(R.id.feedList);
        noFeedsSpace = v.findViewById(R.id.noFeedsSpace);
        noFeedsLayout = v.findViewById(R.id.noFeedsLayout);
        layoutCreatePost = v.findViewById(R.id.layoutCreatePost);
    }
}
