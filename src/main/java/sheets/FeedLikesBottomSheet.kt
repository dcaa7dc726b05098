package sheets

import adapters.LikesAdapter
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse

/** The people who liked a post, a page at a time. */
class FeedLikesBottomSheet : BaseSheet() {
    var postId: String? = null
    var isLoading = false
    var hasMore = true
    var currentPage = 0
    var totalPages = 0
    var items: ArrayList<LikedByItem>? = null
    var adapter: LikesAdapter? = null
    var navigateCallResponse: NavigateCallResponse? = null
}
