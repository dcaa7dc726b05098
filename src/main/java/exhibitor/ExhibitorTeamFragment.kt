/*
 * Loads a booth's team members page by page once the parent page has the booth. The booth id comes
 * from the parent's view model, and member pages come from a separate, fragment-scoped team view
 * model whose responses go to ResponseObserver. A scroll listener asks for the next page when the
 * list reaches its end, gated by isLoading, hasMore and a known booth id.
 */
package exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.observers2.ResponseObserver
import app.ui.BaseFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import databinding.FragmentExhibitorCentralTeamMemberBinding
import team.ExhibitorTeamAdapter

/** The team members of the exhibitor's own booth. */
class ExhibitorTeamFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralTeamMemberBinding
    /** The page that holds this part loads the booth once for all its parts. */
    val viewModel by viewModels<ExhibitorCentralViewModel>({ requireParentFragment() })
    /**
     * Scoped to this fragment, so member pages are not shared with the parent page or its other
     * parts.
     */
    val teamViewModel by viewModels<ExhibitorTeamMemberViewModel>()
    var memberList: ArrayList<MembersItem> = ArrayList()
    var teamAdapter: ExhibitorTeamAdapter? = null
    /**
     * Zero-based page index sent with each request; only the scroll listener advances it.
     */
    var currentPage = 0
    var totalPages = 0
    /**
     * Gates for the scroll listener: no new page is asked for while a request is out, or once
     * hasMore is false.
     */
    var isLoading = false
    var hasMore = true
    var boothId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_team_member, container, false)
        binding.rvMembers.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        teamViewModel.exhibitorTeamMemberResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.exhibitorResponse.observe(viewLifecycleOwner) {
            val booth = it.success?.data ?: return@observe
            // Each new booth value sets the id and asks for currentPage again, so a reload repeats
            // the current page instead of starting at 0.
            boothId = booth.exhibitorId
            loadMembers()
        }
        binding.rvMembers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom, and also when the list is too
                // short to scroll; with currentPage 0, reaching the end asks for page 1.
                if (!recyclerView.canScrollVertically(1) && !isLoading && hasMore && boothId != null) { currentPage++; loadMembers() }
            }
        })
    }

    /** Asks for page currentPage of the booth's team, counted from 0. */
    fun loadMembers() {
        // Set before the request so further scroll events at the bottom do not ask for another
        // page while this one is pending.
        isLoading = true
        // The booth id travels as moduleId, next to the page index.
        teamViewModel.loadTeamMembers(true, Request(Payload(ExhibitorListRequest(moduleId = boothId, page = currentPage))))
    }
}
