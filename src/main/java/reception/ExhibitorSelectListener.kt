package reception

import booth.SpeakerDetailFragment
import com.torritra.models.virtualBooth.ExhibitorsItem

/** Keeps the row's booth in step with a bookmark change made in its profile sheet. */
class ExhibitorSelectListener(private val exhibitor: ExhibitorsItem) : SpeakerDetailFragment.BookmarkListener {
    override fun onBookmarkChanged(status: String) {
        exhibitor.isBookmark = status != "BOOKMARK_REMOVED"
    }
}
