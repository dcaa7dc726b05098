package meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment
import com.torritra.viewmodels.meeting.MeetingsViewModel
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.common.Request
import com.torritra.models.common.Payload
import app.observers2.ResponseObserver
import androidx.fragment.app.activityViewModels
import com.torritra.models.meeting.ListSchedule
import com.torritra.smartpack.R
import databinding.FragmentMyScheduleMeetingsBinding

/** The MEETINGS tab ("My Schedule"): the user's meetings, paged from 1. */
class MeetingsFragment : BaseFragment() {

    lateinit var binding: FragmentMyScheduleMeetingsBinding
    var meetingList: ArrayList<ListSchedule> = ArrayList()
    var meetingsAdapter: RecyclerView.Adapter<*>? = null
    var currentPage = 1
    var totalPages = 0
    var isLastPage = false
    var isLoading = false

    fun onLoadFinished() {
        binding.layoutMeetings.visibility = if (meetingList.isEmpty()) View.GONE else View.VISIBLE
    }

    val viewModel: MeetingsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_schedule_meetings, container, false)
        binding.rvMeetings.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.meetingsResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        isLoading = true
        viewModel.loadMeetings(true, Request(Payload(MeetingRequest())))
    }
}
