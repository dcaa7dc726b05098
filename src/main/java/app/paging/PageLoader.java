/*
 * Wraps a PagedSheetFragment's next-page load in a Runnable, so the load can be handed to anything
 * that runs Runnables.
 */
package app.paging;

import app.lists.PagedSheetFragment;

/** Loads the next page of a PagedSheetFragment. */
public final class PageLoader implements Runnable {
    public final PagedSheetFragment fragment;

    public PageLoader(PagedSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.loadNextPage();
    }
}
