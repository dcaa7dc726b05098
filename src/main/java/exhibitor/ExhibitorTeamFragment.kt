package exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.smartpack.R
import databinding.FragmentExhibitorCentralTeamMemberBinding
import team.ExhibitorTeamAdapter

class ExhibitorTeamFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralTeamMemberBinding
    var memberList: ArrayList<MembersItem> = ArrayList()
    var teamAdapter: ExhibitorTeamAdapter? = null
    var currentPage = 0
    var totalPages = 0
    var isLoading = false
    var hasMore = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_team_member, container, false)
        binding.rvMembers.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }
}
