/*
 * onCreateView builds a vertical meetings list that loads more at its bottom, and a horizontal row
 * of slots starting at the next half-hour. onViewCreated makes fresh view models, observes the
 * meetings answer through ResponseObserver and the status answer through a lambda, then asks for
 * page 1. Starting a load sets currentPage and isLoading. Cancelling a meeting opens a reason
 * sheet whose submission sends a CANCELLED status update.
 */
package meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.CancelListener
import app.ui.BaseFragment
import app.ui.sheet.CancelReasonSheet
import app.ui3.DateUtils
import app.ui3.PreferenceStore
import adapters.QuickSlotsAdapter
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.viewmodels.meeting.MeetingsViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.common.Request
import com.torritra.models.common.Payload
import app.observers2.ResponseObserver
import app.mapping.MeetingInteractionRepository
import app.mapping.MeetingResult
import com.torritra.models.meeting.ListSchedule
import com.torritra.smartpack.R
import databinding.FragmentMyScheduleMeetingsBinding
import schedule.ScheduleAdapter

/** The MEETINGS tab ("My Schedule"): the next half-hours to book, the user's meetings, paged from 1; a meeting is cancelled with a reason. */
class MeetingsFragment : BaseFragment() {

    lateinit var binding: FragmentMyScheduleMeetingsBinding
    /**
     * The adapter gets this very list, so filling the list and notifying the adapter updates the
     * rows in place.
     */
    var meetingList: ArrayList<ListSchedule> = ArrayList()
    var meetingsAdapter: RecyclerView.Adapter<*>? = null
    var currentPage = 1
    var totalPages = 0
    var isLastPage = false
    var isLoading = false

    /**
     * Run after meetingList changes, so that an empty result hides the whole meetings section.
     */
    fun onLoadFinished() {
        binding.layoutMeetings.visibility = if (meetingList.isEmpty()) View.GONE else View.VISIBLE
    }

    lateinit var viewModel: MeetingsViewModel
    lateinit var interactionViewModel: MeetingInteractionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_schedule_meetings, container, false)
        binding.rvMeetings.layoutManager = LinearLayoutManager(requireContext())
        // The id is empty if nothing is stored or preferences can't be opened.
        val userId = PreferenceStore.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "") ?: ""
        meetingsAdapter = ScheduleAdapter(requireActivity(), meetingList, userId) { openCancelReason(it) }
        binding.rvMeetings.adapter = meetingsAdapter
        binding.rvMeetings.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the bottom is reached. isLoading blocks a
                // second request while one is in flight, and the empty-list check leaves the first
                // load to onViewCreated. The request asks for currentPage as it stands.
                if (!recyclerView.canScrollVertically(1) && !isLoading && !isLastPage && meetingList.isNotEmpty()) loadMeetings(currentPage)
            }
        })
        binding.rvQuickSlots.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // This is half an hour in milliseconds, 1,800,000.
        val halfHour = 30 * 60 * 1000L
        // Rounds now down to a half-hour boundary, then steps one on. With now at 10:10 UTC the
        // start is 10:30, and at exactly 10:30 it is 11:00.
        val start = (System.currentTimeMillis() / halfHour + 1) * halfHour
        // Builds four back-to-back slots flagged false, each holding its start and end millis as
        // text. They run from start to start plus two hours, such as 10:30–11:00 up to
        // 12:00–12:30.
        val slots = ArrayList((0 until 4).map { QuickSlotsItem(false, (start + it * halfHour).toString(), (start + (it + 1) * halfHour).toString()) })
        // A fifth item, flagged true, follows the four slots.
        slots.add(QuickSlotsItem(true))
        binding.rvQuickSlots.adapter = QuickSlotsAdapter(slots, requireActivity(), userId, DateUtils.formatDate(start, requireContext(), false),
            "", "", MeetingsFragment::class.java.simpleName, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // each visit's own view models: the last visit's answers are not replayed to this view's observers
        viewModel = MeetingsViewModel(MeetingResult())
        interactionViewModel = MeetingInteractionViewModel(MeetingInteractionRepository())
        viewModel.meetingsResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        // Every value posted to the status answer reloads page 1, so a cancelled meeting's new
        // state shows.
        interactionViewModel.listScheduleResponse.observe(viewLifecycleOwner) { loadMeetings() }
        loadMeetings()
    }

    /** Asks for page [page] of the meetings, 1 unless a later page is wanted; the answer moves currentPage on. */
    fun loadMeetings(page: Int = 1) {
        // Set before the request, so the scroll listener can't start a duplicate load.
        isLoading = true
        currentPage = page
        viewModel.loadMeetings(true, Request(Payload(MeetingRequest(currentPage))))
    }

    private fun openCancelReason(meeting: ListSchedule) {
        val sheet = CancelReasonSheet()
        sheet.cancelListener = object : CancelListener {
            override fun onReasonSubmitted(reason: String) {
                val request = MeetingInteractionRequest(meeting.meetingId, "CANCELLED", reason)
                // The request body may carry a null meetingId, while this argument falls back to
                // an empty string.
                interactionViewModel.updateMeetingStatus(true, meeting.meetingId ?: "", "CANCELLED", Request(Payload(request)))
            }
        }
        // The child fragment manager ties the sheet to this fragment's lifecycle.
        sheet.show(childFragmentManager, CancelReasonSheet.TAG)
    }
}
