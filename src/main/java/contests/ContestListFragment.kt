/*
 * Loads contests page by page for the status in its arguments, filtered by the selected type.
 * onViewCreated finds the parent as a tab count listener, subscribes a ResponseObserver to
 * contestList, adds a scroll listener that asks for the next page at the bottom, and loads the
 * first page. ContestTypeAdapter sets selectedType, currentPage and the adapter's items directly
 * before calling loadContests.
 */
package contests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.models.contest.ContestRequest
import com.torritra.models.common.Request
import com.torritra.models.common.Payload
import app.dispatch.ResponseObserver
import androidx.fragment.app.viewModels
import com.torritra.enumeration.ContestType
import com.torritra.models.contest.ContestListItem
import com.torritra.smartpack.R
import contestadapters.ContestAdapter
import contestadapters.ContestTypeAdapter
import databinding.FragmentCategoryContestsListBinding

/** Contests of one status tab, with type chips above the list. */
class ContestListFragment : BaseFragment() {

    interface TabCountListener {
        fun onTabCount(count: Int, status: String)
    }

    private lateinit var binding: FragmentCategoryContestsListBinding
    var status: String? = null
    /**
     * Returns status, the tab value, not selectedType.
     */
    val selectedContestType: String? get() = status
    var selectedType: String = ContestType.ALL.name
    var tabCountListener: TabCountListener? = null
    var contests: ArrayList<ContestListItem>? = null
    var contestAdapter: ContestAdapter? = null
    var typeAdapter: ContestTypeAdapter? = null
    /**
     * Zero-based: requests ask for currentPage + 1, so 0 means page 1.
     */
    var currentPage = 0
    /**
     * While this stays 0 the scroll check never passes, so no further page loads.
     */
    var totalPages = 0
    var isLoading = false
    var hasMore = true

    fun getBinding(): FragmentCategoryContestsListBinding = binding

    val viewModel: ContestViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_contests_list, container, false)
        status = arguments?.getString("status")
        binding.contestRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there is no parent fragment or it does not implement TabCountListener.
        tabCountListener = parentFragment as? TabCountListener
        viewModel.contestList.observe(viewLifecycleOwner, ResponseObserver(this))
        binding.contestRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: at currentPage 0 with totalPages 3, reaching the bottom sets
                // currentPage to 1 and requests page 2; at currentPage 2 the check 3 < 3 fails and
                // nothing loads.
                if (!recyclerView.canScrollVertically(1) && !isLoading && currentPage + 1 < totalPages) { currentPage++; loadContests() }
            }
        })
        loadContests()
    }

    fun loadContests() {
        // The scroll check skips loading while this is true; no method here resets it.
        isLoading = true
        // type carries the tab status and feedType the chip type; ten per page.
        viewModel.loadContests(Request(Payload(ContestRequest(page = currentPage + 1, limit = 10, type = status, feedType = selectedType))))
    }
}
