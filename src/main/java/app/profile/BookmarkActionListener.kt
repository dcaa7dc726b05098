/*
 * Passes bookmark changes made in a speaker detail dialog back to the booth bookmarks tab, adding
 * or removing one exhibitor. Other actions are ignored.
 */
package app.profile

import app.listeners.ItemClickListener
import com.torritra.models.profile.ExhibitorItem

class BookmarkActionListener(
    private val fragment: BookmarksBoothTabFragment,
    private val exhibitor: ExhibitorItem?
) : ItemClickListener {
    override fun onItemClick(action: Any?) {
        if (action == "BOOKMARK_ADDED") {
            BookmarksBoothTabFragment.updateBookmarkList(fragment, exhibitor, true)
        } else if (action == "BOOKMARK_REMOVED") {
            BookmarksBoothTabFragment.updateBookmarkList(fragment, exhibitor, false)
        }
    }
}
