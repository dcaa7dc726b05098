/*
 * Holds a person's details and list position with listeners for actions and bookmark changes; bind
 * reveals the bookmark icon.
 */
package sheets

import android.view.View
import com.torritra.models.people.PeopleDetailResponse

/** A person's details with a bookmark toggle. */
class PeopleDetailBottomSheet : BaseSheet() {
    var peopleDetail: PeopleDetailResponse? = null
    var position: String? = null
    var listener: ActionListener? = null
    var bookmarkListener: BookmarkListener? = null

    override fun bind() {
        binding.ivBookmark.visibility = View.VISIBLE
    }

    interface ActionListener {
        fun onAction(action: String)
    }

    interface BookmarkListener {
        fun onBookmarkChanged(position: Int, isBookmarked: Boolean)
    }
}
