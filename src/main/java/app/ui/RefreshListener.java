/*
 * Acts as the swipe-to-refresh callback for six fragments. kind and target are fixed together by
 * the constructor used, and onRefresh casts target back to that type. Most branches first reset
 * the fragment's paging fields to their start and then ask it to load again. The feed, swipe and
 * home branches stop the spinner themselves right after the load call returns; the other three do
 * not touch it here.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks2.SwipeFragment;
import databinding.EventFeedsFragLayoutBinding;
import app.home.HomeFragment;
import app.profile.BookmarksBoothTabFragment;
import app.ui.FilterFragment;
import app.profile.SelectionFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 0:
                FeedFragment feedFragment = (FeedFragment) this.target;
                // Feed paging restarts at page 1 with offset 0, and feedItems is cleared before
                // loadFeed, so the first page is not added after stale rows.
                feedFragment.pageNumber = 1;
                feedFragment.offset = 0;
                feedFragment.isPaging = false;
                feedFragment.isLoading = false;
                feedFragment.feedItems.clear();
                feedFragment.loadFeed();
                EventFeedsFragLayoutBinding feedBinding = feedFragment.binding;
                // binding may be null, so the spinner is stopped only while a view binding exists.
                SwipeRefreshLayout swipeRefreshLayout = feedBinding == null ? null : feedBinding.refreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            case 1:
                SwipeFragment swipeFragment = (SwipeFragment) this.target;
                swipeFragment.reload();
                SwipeRefreshLayout swipeRefreshLayout2 = swipeFragment.getBinding().refreshLayout;
                // A null refreshLayout is tolerated: reload has already been called, and only the
                // spinner reset is skipped.
                if (swipeRefreshLayout2 != null) {
                    swipeRefreshLayout2.setRefreshing(false);
                    return;
                }
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                homeFragment.offset = 0;
                // Home paging restarts at page 0, not at the feed's page 1.
                homeFragment.page = 0;
                homeFragment.isPaging = false;
                homeFragment.isLoading = false;
                homeFragment.loadPage();
                homeFragment.getBinding().swipeRefresh.setRefreshing(false);
                return;
            case 3:
                BookmarksBoothTabFragment boothFragment = (BookmarksBoothTabFragment) this.target;
                boothFragment.initialized = true;
                // currentPage goes back to firstPage rather than to a fixed number, and
                // hasMorePages is set to true so paging is allowed again after a refresh.
                boothFragment.currentPage = boothFragment.firstPage;
                boothFragment.lastPage = 0;
                boothFragment.totalItemCount = 0;
                boothFragment.hasMorePages = true;
                boothFragment.loadingNextPage = false;
                boothFragment.firstVisibleItem = 0;
                boothFragment.bookmarkedExhibitors.clear();
                // A page still on its way is dropped now: its answer could otherwise come during
                // loadBookmarks' wait and be taken for the first page.
                boothFragment.getBookmarksViewModel().getDisposables().clear();
                boothFragment.loadBookmarks(true);
                return;
            case 4:
                FilterFragment filterFragment = (FilterFragment) this.target;
                // The checkbox decides the flag: checked passes "YES" and unchecked passes "NO";
                // pageIndex is set to 0 on both paths, so results start from the first page.
                if (filterFragment.getBinding().isChecked.isChecked()) {
                    filterFragment.pageIndex = 0;
                    filterFragment.applyFilter("YES");
                    return;
                }
                filterFragment.pageIndex = 0;
                filterFragment.applyFilter("NO");
                return;
            default:
                SelectionFragment selectionFragment = (SelectionFragment) this.target;
                // Reselects the currently checked radio button by its label text, with true as the
                // second argument to selectOption.
                int checkedRadioButtonId = selectionFragment.getBinding().radioGroupSelection.getCheckedRadioButtonId();
                View checkedView = selectionFragment.getBinding().radioGroupSelection.findViewById(checkedRadioButtonId);
                selectionFragment.selectOption(((RadioButton) checkedView).getText().toString(), true);
                return;
        }
    }

    public RefreshListener(FeedFragment feedFragment) {
        this.kind = 0;
        this.target = feedFragment;
    }

    public RefreshListener(SwipeFragment swipeFragment) {
        this.kind = 1;
        this.target = swipeFragment;
    }

    public RefreshListener(HomeFragment homeFragment) {
        this.kind = 2;
        this.target = homeFragment;
    }

    public RefreshListener(BookmarksBoothTabFragment bookmarksBoothTabFragment) {
        this.kind = 3;
        this.target = bookmarksBoothTabFragment;
    }

    public RefreshListener(FilterFragment filterFragment) {
        this.kind = 4;
        this.target = filterFragment;
    }

    public RefreshListener(SelectionFragment selectionFragment) {
        this.kind = 5;
        this.target = selectionFragment;
    }
}
