/*
 * Requests attendee pages through AttendeeViewModel, sending an empty AttendeeRequest with
 * currentPage, and hands the observed results to a ResponseDispatcher built on this fragment. Both
 * the first load and the scroll trigger go through loadAttendees, which marks a request as in
 * flight. This class only sets isLoading and never changes currentPage or isLastPage, so while
 * isLoading stays true no further page is requested.
 */
package app.sessions

import adapters.AttendeesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ResponseDispatcher
import app.ui.BaseFragment
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.AttendeeViewModel
import databinding.FragmentAttendeeListBinding

/** The event's attendees, paged from 1; the next page loads when the list is scrolled to its end. */
class AttendeeListFragment : BaseFragment() {
    lateinit var binding: FragmentAttendeeListBinding
    val attendees = ArrayList<Attendees>()
    var attendeesAdapter: AttendeesAdapter? = null
    var currentPage = 1
    var totalPages = 1
    var isLastPage = false
    var isLoading = false
    internal val viewModel: AttendeeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAttendeeListBinding.inflate(inflater, container)
        binding.rvAttendees.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAttendees.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // at its end. The two flags stop a second request while one is pending or after
                // the last page.
                if (!recyclerView.canScrollVertically(1) && !isLoading && !isLastPage) loadAttendees()
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer is dropped with the view, and registered
        // before the first fetch below.
        viewModel.attendees.observe(viewLifecycleOwner, ResponseDispatcher(this))
        loadAttendees()
    }

    fun loadAttendees() {
        // Set before the fetch so scroll events arriving while it runs send no duplicate request.
        isLoading = true
        viewModel.fetchAttendees(Request(Payload(AttendeeRequest())), currentPage)
    }
}
