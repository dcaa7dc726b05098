package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import com.torritra.models.session.LiveAgendaItem
import com.torritra.smartpack.R
import databinding.EventFeedsFragLayoutBinding
import databinding.SessionFragmentLayoutBinding

/** Live sessions of one agenda tab. */
class SessionsFragment : BaseFragment() {

    private lateinit var fragmentLayoutBinding: SessionFragmentLayoutBinding
    private lateinit var refreshBinding: EventFeedsFragLayoutBinding
    var liveSessions: ArrayList<LiveAgendaItem?> = ArrayList()
    var tabPosition = 0
    var isFirstLoad = true

    fun getFragmentLayoutBinding(): SessionFragmentLayoutBinding = fragmentLayoutBinding

    fun getRefreshBinding(): EventFeedsFragLayoutBinding = refreshBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        refreshBinding = DataBindingUtil.inflate(inflater, R.layout.event_feeds_frag_layout, container, false)
        fragmentLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.session_fragment_layout, refreshBinding.refreshLayout, true)
        tabPosition = arguments?.getInt("tabPosition") ?: 0
        fragmentLayoutBinding.sessionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        return refreshBinding.root
    }
}
