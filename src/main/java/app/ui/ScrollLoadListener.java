/*
 * Watches the feed's scroll position. When the user scrolls down to the end while nothing is
 * loading or paging, it marks paging, shows the loading row and posts a ViewActionRunner for the
 * fragment half a second later. The same object also acts as an RxJava Consumer, whose accept only
 * calls requireActivity.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import databinding.EventFeedsFragLayoutBinding;
import app.dispatch3.ViewUtils;
import app.ui.listeners.ViewActionRunner;
import app.util.CollectionUtils;

public final class ScrollLoadListener implements NestedScrollView.OnScrollChangeListener, io.reactivex.functions.Consumer {
    public final FeedFragment owner;

    @Override
    public void accept(Object obj) {
        FeedFragment fragment = this.owner;
        fragment.requireActivity();
    }

    // Starts loading the next page once the list is scrolled down to its end.
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        FeedFragment fragment = this.owner;
        View childAt = v.getChildAt(v.getChildCount() - 1);
        // If measuredChildHeight gives 2000 and the viewport is 800 tall, only a downward scroll
        // with scrollY at 1200 or more passes; the feed must also hold items.
        if (childAt != null && scrollY >= ViewUtils.measuredChildHeight(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY && !fragment.isLoading && CollectionUtils.hasItems(fragment.feedItems) && !fragment.isPaging) {
            // isPaging is set before the delay, so scroll events during those 500 ms cannot start
            // a second page.
            fragment.isPaging = true;
            EventFeedsFragLayoutBinding feedBinding = fragment.binding;
            RelativeLayout relativeLayout = feedBinding == null ? null : feedBinding.loadingLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(0);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunner(fragment), 500L);
        }
    }

    public ScrollLoadListener(FeedFragment feedFragment, int i) {
        this.owner = feedFragment;
    }
}
