package sheets

import adapters.InterestsAdapter
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.IndustryItem

/** The people interested in a post, a page at a time. */
class InterestsBottomSheet : BaseSheet() {
    var isLoading = false
    var hasMore = true
    var currentPage = 0
    var totalPages = 0
    var items: ArrayList<IndustryItem>? = null
    var adapter: InterestsAdapter? = null
    var navigateCallResponse: NavigateCallResponse? = null
}
