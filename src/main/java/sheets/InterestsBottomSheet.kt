/*
 * Lists the users interested in a feed post, ten per request. bind sets up a vertical list,
 * observes the view model's interestedUsers through a ResponseObserver and loads the first page.
 * Scrolling to the bottom raises currentPage and loads that page while hasMore is true and no
 * request is in flight. Of the paging fields, this file writes only isLoading and currentPage.
 */
package sheets

import adapters.InterestsAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ResponseObserver
import app.mapping.FeedRepository
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.IndustryItem
import com.torritra.viewmodels.feed.FeedViewModel

/** The people interested in a post, a page at a time. */
open class InterestsBottomSheet : BaseSheet() {
    var feedId: String? = null
    var isLoading = false
    var hasMore = true
    var currentPage = 1
    var totalPages = 0
    var items: ArrayList<IndustryItem>? = null
    var adapter: InterestsAdapter? = null
    var navigateCallResponse: NavigateCallResponse? = null
    /**
     * The factory builds the FeedViewModel with a new FeedRepository each time the view model is
     * created.
     */
    val viewModel by viewModels<FeedViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FeedViewModel(FeedRepository()) as T
        }
    }

    override fun bind() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom edge. The isLoading guard stops
                // repeated scroll events from raising the page again while a page is still
                // loading.
                if (!view.canScrollVertically(1) && hasMore && !isLoading) { currentPage++; loadPage() }
            }
        })
        viewModel.interestedUsers.observe(this, ResponseObserver(this))
        loadPage()
    }

    fun loadPage() {
        isLoading = true
        // feedId may be null and is passed on as it is. The limit is fixed at 10, so page 3 asks
        // for the third block of ten.
        viewModel.fetchInterestedUsers(Request(Payload(FeedRequest(feedId, page = currentPage, limit = 10))))
    }
}
