/*
 * Lists attendees page by page through AttendeeViewModel. search marks the screen as loading,
 * shows the spinner and asks for page currentPage + 1. The observer registered in onViewCreated
 * appends each page, advances currentPage and decides isLastPage. The scroll listener and the
 * paging flags share this state, so the order is fixed: ask, receive, append, then count the page.
 */
package app.ui

import adapters.AttendeeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch2.CallbackDispatcher
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.AttendeeViewModel
import databinding.FragmentPagedListBinding

/** The booth's people, page by page as the list is scrolled down. */
class ExhibitorFragment : BaseFragment() {
    private lateinit var viewBinding: FragmentPagedListBinding
    private val attendeeViewModel by viewModels<AttendeeViewModel>()
    val attendees = ArrayList<Attendees>()
    /**
     * Counts the pages already appended. It is 0 before the first answer, so the first request is
     * for page 1.
     */
    var currentPage = 0
    /**
     * Holds the last answer applied. A LiveData gives its current value to each new observer, so a
     * view made again would get the same object a second time. Without this, that object would be
     * appended twice and the page counted twice.
     */
    private var handledResponse: AttendeeResponse? = null
    var isLoading = false
    var isLastPage = false
    val activityContext get() = requireActivity()

    fun binding() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentPagedListBinding.inflate(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = AttendeeAdapter(requireContext(), attendees)
        viewBinding.nestedScrollView.setOnScrollChangeListener(CallbackDispatcher(this))
        attendeeViewModel.attendees.observe(viewLifecycleOwner) { onAttendees(it) }
        search("")
    }

    /** Asks for the page after the [currentPage] pages held (the server counts pages from 1); an empty query is the whole list. */
    fun search(query: String) {
        isLoading = true
        viewBinding.progressBar.visibility = View.VISIBLE
        // For example, with two pages already held, currentPage is 2 and page 3 is requested.
        attendeeViewModel.fetchAttendees(Request(Payload(AttendeeRequest())), currentPage + 1)
    }

    private fun onAttendees(response: AttendeeResponse?) {
        // This is an identity check, not an equality check. A new answer with the same content
        // still passes, and a null is never skipped, so a null always ends the loading state.
        if (response != null && response === handledResponse) return
        handledResponse = response
        isLoading = false
        viewBinding.progressBar.visibility = View.GONE
        // A null answer stops the spinner but leaves the list and page count as they were.
        if (response == null) return
        attendees.addAll(response.attendees)
        viewBinding.recyclerView.adapter?.notifyDataSetChanged()
        currentPage++
        isLastPage = response.attendees.isEmpty() || currentPage >= (response.totalPages ?: 0)
    }
}
