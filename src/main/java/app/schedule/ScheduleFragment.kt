/*
 * Fragment for the user's session schedule. It inflates its layout, gives the session list a
 * vertical LinearLayoutManager, shows the progress view and observes the view model's session
 * response with a LiveDataObserver given this fragment. The paging fields start at page 0, with 0
 * total pages and the last-page and loading flags false.
 */
package app.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentMyScheduleSessionBinding
import app.ui.BaseFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.agenda.SchedulePageAdapter
import app.ui2.LiveDataObserver
import com.torritra.models.session.AgendaItemItem
import com.torritra.viewmodels.mysession.MySessionViewModel

class ScheduleFragment : BaseFragment() {
    lateinit var binding: FragmentMyScheduleSessionBinding
    val viewModel by viewModels<MySessionViewModel>()
    val scheduleItems = ArrayList<AgendaItemItem>()
    var adapter: SchedulePageAdapter? = null
    var pageNumber = 0
    var totalPages = 0
    var isLastPage = false
    var loadingNextPage = false

    /**
     * progressBinding and scheduleBinding return the same binding object.
     */
    fun progressBinding() = binding

    fun scheduleBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_schedule_session, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // RecyclerView lays out no items without a layout manager, so one is set before any data
        // arrives.
        binding.rvSessions.layoutManager = LinearLayoutManager(requireContext())
        binding.progressView.show()
        viewModel.sessionResponse.observe(viewLifecycleOwner, LiveDataObserver(this))
    }
}
