/*
 * Loads the live sessions for one agenda tab into a list held inside the refresh layout.
 * onCreateView builds two bindings, nesting the session list in the outer refresh layout, and
 * reads the tab position from the arguments. onViewCreated then registers a ResponseObserver on
 * the session result and starts the fetch. The two getters expose both bindings and throw if
 * called before onCreateView.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.ResponseObserver
import app.ui.BaseFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.LiveAgendaItem
import com.torritra.models.session.SessionRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.session.SessionViewModel
import databinding.EventFeedsFragLayoutBinding
import databinding.SessionFragmentLayoutBinding
import network.NetworkUtils

/** Live sessions of one agenda tab. */
open class SessionsFragment : BaseFragment() {

    private lateinit var fragmentLayoutBinding: SessionFragmentLayoutBinding
    private lateinit var refreshBinding: EventFeedsFragLayoutBinding
    var liveSessions: ArrayList<LiveAgendaItem?> = ArrayList()
    var tabPosition = 0
    var isFirstLoad = true
    private val sessionViewModel: SessionViewModel by viewModels()

    fun getFragmentLayoutBinding(): SessionFragmentLayoutBinding = fragmentLayoutBinding

    fun getRefreshBinding(): EventFeedsFragLayoutBinding = refreshBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        refreshBinding = DataBindingUtil.inflate(inflater, R.layout.event_feeds_frag_layout, container, false)
        // attachToParent is true here so the session layout becomes a child of refreshLayout; the
        // outer root is what the fragment returns.
        fragmentLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.session_fragment_layout, refreshBinding.refreshLayout, true)
        // Missing arguments and a missing key both give tab 0.
        tabPosition = arguments?.getInt("tabPosition") ?: 0
        fragmentLayoutBinding.sessionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        return refreshBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes before fetching; the observer is bound to the view lifecycle, so it stops with
        // the view.
        sessionViewModel.sessionResult.observe(viewLifecycleOwner, ResponseObserver(this))
        sessionViewModel.fetchSessions(NetworkUtils.isNetworkAvailable(requireContext()), Request(Payload(SessionRequest())))
    }
}
