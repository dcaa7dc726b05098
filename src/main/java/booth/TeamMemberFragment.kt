/*
 * Shows a booth's team members page by page. onViewCreated routes the view model's team-member
 * response to a ResponseObserver for this fragment, then asks for page 0. A scroll check then asks
 * for the next page once the bottom edge of the list is on screen. That check runs when the list
 * itself scrolls and also when an enclosing NestedScrollView scrolls. isLoading and hasMore gate
 * the check, and loadMembers sets isLoading before each request.
 */
package booth

import adapters.TeamMemberAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.common.Request
import com.torritra.models.common.Payload
import app.observers2.ResponseObserver
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.smartpack.R
import databinding.FragmentVirtualBoothViewProfileTeamMemberBinding

class TeamMemberFragment : BaseFragment() {

    lateinit var binding: FragmentVirtualBoothViewProfileTeamMemberBinding
    var memberList: ArrayList<MembersItem> = ArrayList()
    var teamMemberAdapter: TeamMemberAdapter? = null
    /**
     * Page counter starting at 0; the scroll check raises it by one before each further load.
     */
    var currentPage = 0
    var totalPages = 0
    var isLoading = false
    var hasMore = true

    val viewModel: ExhibitorTeamMemberViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_view_profile_team_member, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so responses stop arriving once the view is destroyed.
        viewModel.exhibitorTeamMemberResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        val nextPage = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val shown = Rect()
                // The list counts as at its end when it cannot scroll further down and its bottom
                // edge is visible, meaning the visible rect reaches the full height; for example a
                // 900 px list qualifies only when shown.bottom is 900.
                if (!recyclerView.canScrollVertically(1) && recyclerView.getLocalVisibleRect(shown) && shown.bottom == recyclerView.height && !isLoading && hasMore) { currentPage++; loadMembers() }
            }
        }
        binding.rvTeamMembers.addOnScrollListener(nextPage)
        // The list lies whole in the sheet's scrolling view: its end comes on screen as the sheet scrolls
        (parentFragment?.view as? NestedScrollView)?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> nextPage.onScrolled(binding.rvTeamMembers, 0, 0) })
        // The first request goes out for page 0, before any scrolling.
        loadMembers()
    }

    /** Asks for page currentPage of the booth's team, counted from 0. */
    fun loadMembers() {
        isLoading = true
        // moduleId comes from the "exhibitorId" argument and is null when the fragment has no
        // arguments or that key is missing.
        viewModel.loadTeamMembers(true, Request(Payload(ExhibitorListRequest(moduleId = arguments?.getString("exhibitorId"), page = currentPage))))
    }
}
