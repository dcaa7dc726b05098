package contest

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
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
    var currentPage = 0
    var totalPages = 0
    var isLoading = false
    var isMoreAvailable = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val listBinding: CategoryContestsListBinding = DataBindingUtil.inflate(inflater, R.layout.category_contests_list, container, false)
        binding = listBinding
        hostActivity = requireActivity()
        contestId = arguments?.getString("contestId")
        listBinding.rvResponses.layoutManager = LinearLayoutManager(requireContext())
        return listBinding.root
    }
}
