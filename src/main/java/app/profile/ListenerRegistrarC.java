/*
 * Declares a single attachListener hook that takes a BookmarksBoothTabFragment.
 */
package app.profile;

public interface ListenerRegistrarC {
    void attachListener(BookmarksBoothTabFragment bookmarksBoothTabFragment);
}
