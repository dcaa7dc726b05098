/*
 * A Runnable tied to one of three list screens, fixed by which constructor built it. run checks
 * the target's type and calls that screen's loadNextPage.
 */
package app.ui;

import app.lists.PagedPanelFragment;
import app.notifications.NotificationsBottomSheet;

/** Loads the next page of the list screen it was made for. */
public final class LoadMoreTask implements Runnable {
    /**
     * Typed as Object so one field can hold any of the three screens. The constructors are the
     * only way a target gets in.
     */
    public final Object target;

    public LoadMoreTask(ListingFragment target) {
        this.target = target;
    }

    public LoadMoreTask(PagedPanelFragment target) {
        this.target = target;
    }

    public LoadMoreTask(NotificationsBottomSheet target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // The last branch casts without a check. That holds because the constructors accept only
        // these three types.
        if (this.target instanceof ListingFragment) {
            ((ListingFragment) this.target).loadNextPage();
        } else if (this.target instanceof PagedPanelFragment) {
            ((PagedPanelFragment) this.target).loadNextPage();
        } else {
            ((NotificationsBottomSheet) this.target).loadNextPage();
        }
    }
}
