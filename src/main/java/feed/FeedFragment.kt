package feed

import app.sessions.FeedAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.smartpack.R
import com.torritra.viewmodels.feed.FeedViewModel
import databinding.FragmentLayoutBinding

/** The posts of the event feed, paged from 1, with the create-post row on top. */
class FeedFragment : BaseFragment() {

    lateinit var fragmentLayoutBinding: FragmentLayoutBinding
    var feedAdapter: FeedAdapter? = null
    var feedList: ArrayList<FeedsItem>? = null
    var navigateResponse: NavigateCallResponse? = null
    var filterText: String = ""
    var currentPage = 1
    var totalPages = 0
    var isLoading = false
    var hasMore = true
    var isInterestObserverAdded = false
    var attachedContext: Context? = null
    val navigateCallResponse get() = navigateResponse
    val feedViewModel: FeedViewModel by viewModels()

    fun feedViewModel() = feedViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_layout, container, false)
        fragmentLayoutBinding.rvFeeds.layoutManager = LinearLayoutManager(requireContext())
        return fragmentLayoutBinding.root
    }
}
