/*
 * Shows the event feed as a list of posts requested ten per page, filtered by the chosen values
 * joined with commas. onViewCreated wires the refresh, scroll, create-post and filter controls,
 * subscribes to the feed answer and loads page 1. loadFeed sends each request, and reloadFeed
 * passes a scroll's reload to the base class once, and only while hasMore holds. The page number
 * and the items live in the base class and are reached through the properties here.
 */
package feed

import app.sessions.FeedAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.observers2.ResponseObserver
import app.ui.RefreshListener
import app.ui.ScrollLoadListener
import app.ui.feed.FeedActionListener
import app.ui.feed.FeedPostObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.smartpack.R
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import databinding.EventFeedsFragLayoutBinding
import databinding.FragmentLayoutBinding

/** The posts of the event feed, paged from 1, with the create-post row on top. */
open class FeedFragment : app.ui.feed.FeedFragment() {

    lateinit var fragmentLayoutBinding: FragmentLayoutBinding
    @JvmField var feedAdapter: FeedAdapter? = null
    /**
     * feedList and currentPage read and write the base class's feedItems and pageNumber, so each
     * pair of names shares one value.
     */
    var feedList: ArrayList<FeedsItem>?
        get() = feedItems
        set(value) { feedItems = value }
    /**
     * Filter values a and b give "a,b"; with no values the text is empty.
     */
    val filterText get() = filterValues.joinToString(",")
    var currentPage: Int
        get() = pageNumber
        set(value) { pageNumber = value }
    var totalPages = 0
    var hasMore = true
    var isInterestObserverAdded = false
    val attachedContext get() = context
    val navigateCallResponse get() = navigateResponse
    val feedViewModel: FeedViewModel by viewModels()

    fun feedViewModel() = feedViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_layout, container, false)
        fragmentLayoutBinding.rvFeeds.layoutManager = LinearLayoutManager(requireContext())
        binding = EventFeedsFragLayoutBinding(null, fragmentLayoutBinding.root)
        return fragmentLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.refreshLayout?.setOnRefreshListener(RefreshListener(this))
        view.findViewById<NestedScrollView>(R.id.feedScroll).setOnScrollChangeListener(ScrollLoadListener(this, 0))
        fragmentLayoutBinding.layoutCreatePost.setOnClickListener(FeedActionListener(this, 1))
        view.findViewById<View>(R.id.filterButton).setOnClickListener(FeedActionListener(this, 0))
        ViewModelProviders.of(requireActivity()).get(NavigationCallViewModel::class.java).navigateResult
            .observe(viewLifecycleOwner, FeedPostObserver(this, 1))
        // The tab and its view model outlive the view and still hold the last view's answer: a view made again starts from the first page and waits for its own
        currentPage = 1
        // LiveData gives its current value to a new observer at once. Comparing by identity with
        // the value held now drops exactly that replay, and any later answer that is a different
        // object passes.
        val earlier = feedViewModel.feedResponse.value
        val handler = ResponseObserver(this)
        feedViewModel.feedResponse.observe(viewLifecycleOwner) { if (it !== earlier) handler.onChanged(it) }
        loadFeed()
    }

    override fun loadFeed() {
        super.loadFeed()
        isPaging = false
        // Page 1 starts the feed again, so hasMore is set back to true and paging can resume after
        // an earlier run reached its end.
        if (currentPage == 1) hasMore = true
        fragmentLayoutBinding.progressBar.visibility = View.VISIBLE
        feedViewModel.fetchFeeds(Request(Payload(FeedRequest(currentPage = currentPage, limit = 10, filter = filterText))))
    }

    override fun reloadFeed() {
        // A pull or a filter since the scroll has started the feed again: the waiting page is dropped
        if (!isPaging) return
        // Cleared before passing on, so a second call returns early until isPaging is set again.
        isPaging = false
        if (hasMore) super.reloadFeed()
    }
}
