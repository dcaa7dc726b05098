/*
 * Shows exhibitors in a vertical RecyclerView and fetches them from ExhibitorListViewModel one
 * page per request. The first load and each pull-to-refresh start again from page 1. Reaching the
 * bottom of a non-empty list asks for the next page, guarded by the loading and hasMorePages
 * flags. Tapping a card opens SpeakerDetailFragment for that exhibitor as a child sheet.
 */
package app.virtualbooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.BaseFragment
import booth.SpeakerDetailFragment
import app.ui2.LiveDataObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import databinding.FragmentVirtualBoothBinding
import reception.ExhibitorSelectListener

/** The virtual booth: exhibitors page by page, pulled again on refresh. */
open class ExhibitorListFragment : BaseFragment() {
    lateinit var fragmentVirtualBoothBinding: FragmentVirtualBoothBinding
    val viewModel by viewModels<ExhibitorListViewModel>()
    val exhibitorItems = ArrayList<ExhibitorsItem>()
    var exhibitors: ArrayList<ExhibitorsItem>? = null
    /**
     * True from the moment a request is sent, and paging waits until it is cleared;
     * ExhibitorListObserver clears it when an error arrives.
     */
    var loading = false
    var pageNumber = 0
    var totalPages = 0
    var hasMorePages = true
    @JvmField var adapter: VirtualBoothAdapter? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun getBinding() = fragmentVirtualBoothBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentVirtualBoothBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth, container, false)
        return fragmentVirtualBoothBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // booth.exhibitorId is asserted non-null, so tapping a card without one throws.
        adapter = VirtualBoothAdapter { booth ->
            SpeakerDetailFragment.newInstance(booth.exhibitorId!!, "").apply { setOnExhibitorSelected(ExhibitorSelectListener(booth)) }
                .show(childFragmentManager, SpeakerDetailFragment.TAG)
        }
        fragmentVirtualBoothBinding.rvExhibitors.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        fragmentVirtualBoothBinding.rvExhibitors.adapter = adapter
        viewModel.exhibitorListPagedResponse.observe(viewLifecycleOwner, LiveDataObserver(this))
        fragmentVirtualBoothBinding.rvExhibitors.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false only at the bottom of the list, and the
                // item-count check keeps an empty list from paging. Example: pageNumber 0 becomes
                // 1, and page 2 is requested.
                if (!recyclerView.canScrollVertically(1) && !loading && hasMorePages && (adapter?.itemCount ?: 0) > 0) { pageNumber++; loadExhibitors(false) }
            }
        })
        fragmentVirtualBoothBinding.refreshLayout.setOnRefreshListener { loadExhibitors(true) }
        loadExhibitors(true)
    }

    fun loadExhibitors(refresh: Boolean) {
        // A refresh resets paging, so the next request is for page 1 again.
        if (refresh) { pageNumber = 0; hasMorePages = true }
        loading = true
        // The swipe spinner stops at once, and the shimmer stands in as the progress view for a
        // first page.
        fragmentVirtualBoothBinding.refreshLayout.isRefreshing = false
        if (pageNumber == 0) fragmentVirtualBoothBinding.rvExhibitors.showShimmerAdapter()
        // pageNumber is zero-based here, while the request is one-based: 0 is sent as page 1.
        viewModel.loadExhibitors(true, Request(Payload(exhibitorListRequest().also { it.page = pageNumber + 1 })))
    }

    /**
     * Subclasses can override this to send a different request; loadExhibitors overwrites its page
     * field either way.
     */
    open fun exhibitorListRequest() = ExhibitorListRequest()
}
