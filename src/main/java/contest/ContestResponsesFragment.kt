/*
 * Requests a contest's responses page by page and lists them vertically. onCreateView inflates the
 * layout, reads the contestId argument and sets a linear layout manager. onViewCreated then
 * subscribes a ResponseDispatcher to the view model's responseContest data and asks for the
 * current page.
 */
package contest

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.viewModels
import app.dispatch.ResponseDispatcher
import app.ui.BaseFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.models.contest.ResponseContestItem
import com.torritra.smartpack.R
import databinding.CategoryContestsListBinding
import recycler.ContestResponseAdapter

class ContestResponsesFragment : BaseFragment() {

    var binding: CategoryContestsListBinding? = null
    var hostActivity: Activity? = null
    var contestId: String? = null
    var responses: ArrayList<ResponseContestItem>? = null
    var responsesAdapter: ContestResponseAdapter? = null
    /**
     * Sent unchanged as the page number, so the first request asks for page 1.
     */
    var currentPage = 1
    var totalPages = 0
    var isLoading = false
    var isMoreAvailable = true
    val viewModel: ContestViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val listBinding: CategoryContestsListBinding = DataBindingUtil.inflate(inflater, R.layout.category_contests_list, container, false)
        binding = listBinding
        hostActivity = requireActivity()
        // Null when there are no arguments or no contestId entry; the request then carries a null
        // id.
        contestId = arguments?.getString("contestId")
        listBinding.rvResponses.layoutManager = LinearLayoutManager(requireContext())
        return listBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again for a new view.
        viewModel.responseContest.observe(viewLifecycleOwner, ResponseDispatcher(this))
        loadResponses()
    }

    fun loadResponses() {
        // Set before each request; no method in this class sets it back to false.
        isLoading = true
        viewModel.loadQuizContests(Request(Payload(ContestRequest(contestId = contestId, page = currentPage, limit = 10))))
    }
}
