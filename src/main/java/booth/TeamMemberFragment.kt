package booth

import adapters.TeamMemberAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.smartpack.R
import databinding.FragmentVirtualBoothViewProfileTeamMemberBinding

class TeamMemberFragment : BaseFragment() {

    lateinit var binding: FragmentVirtualBoothViewProfileTeamMemberBinding
    var memberList: ArrayList<MembersItem> = ArrayList()
    var teamMemberAdapter: TeamMemberAdapter? = null
    var currentPage = 0
    var totalPages = 0
    var isLoading = false
    var hasMore = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_view_profile_team_member, container, false)
        return binding.root
    }
}
