/*
 * Shows rooms in a vertical list inside a nested scroll view. It fetches from the room view model
 * when the view is created and each time loadNextPage runs. Each room result is stored in source,
 * clears loading, sets lastPage from whether the result's room is absent, and shows the no-data
 * layout when the result holds no rooms. Fetch errors reach an OrganisationFilterObserver, but
 * only when they are not the error object the view model already held when this view was created.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import adapters.RoomsAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.room.RoomViewModel
import databinding.LayoutBottomLoaderBinding
import databinding.LayoutRoomsMainBinding

class RoomFilterFragment : HiltInjectedSubFragment() {
    lateinit var binding: LayoutRoomsMainBinding
    lateinit var loaderBinding: LayoutBottomLoaderBinding
    val roomViewModel by viewModels<RoomViewModel>()
    /**
     * Incremented by loadNextPage before each fetch, so the first fetch from onCreateView already
     * leaves it at 1.
     */
    @JvmField var page = 0
    @JvmField var loading = false
    @JvmField var lastPage = false
    @JvmField var source: Any? = null
    @JvmField var isRequesting = false
    @JvmField var isFilterReady = false
    @JvmField val organisationItems = ArrayList<com.torritra.models.userinteraction.OrganisationListItem>()
    @JvmField val selectedIds = ArrayList<String>()
    @JvmField val organisationTags = ArrayList<com.torritra.models.feeds.Tags>()
    @JvmField val dateTags = ArrayList<com.torritra.models.feeds.Tags>()

    /** Ends the request's progress indication. */
    fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    class BannerSlider(@JvmField val pager: androidx.viewpager.widget.ViewPager, @JvmField val items: List<Any?>) {
        @JvmField var position = 0
    }

    /** Asks for the next page of rooms once the list is scrolled to its end. */
    fun loadNextPage() {
        page++
        roomViewModel.fetchRoom(true, Request(Payload(RoomRequest())))
    }

    companion object {
        const val CODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_rooms_main, container, false)
        loaderBinding = binding.loader
        binding.rvRooms.layoutManager = LinearLayoutManager(requireContext())
        // Scroll changes of the outer nested scroll view go to a CallbackDispatcher that holds
        // this fragment.
        binding.nestedScrollView.setOnScrollChangeListener(app.dispatch3.CallbackDispatcher(this))
        roomViewModel.roomResult.observe(viewLifecycleOwner) {
            source = it.success?.data
            loading = false
            lastPage = it.success?.data?.room == null
            binding.loadMoreProgress.visibility = View.GONE
            val rooms = ArrayList(it.success?.data?.rooms ?: emptyList())
            // Each result builds a fresh adapter, so the list shows only that result's rooms.
            // Copying into a new ArrayList keeps the adapter's list apart from the response's
            // list.
            binding.rvRooms.adapter = RoomsAdapter(requireActivity(), rooms, RoomFilterFragment::class.java.simpleName)
            binding.layoutNoData.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
        }
        // The tab's view model still holds the last view's error: a view made again shows only its own
        val earlierError = roomViewModel.roomFetchError.value
        val errorHandler = OrganisationFilterObserver(this, 0)
        // The test is reference inequality, not equals: a newly posted error that is equal in
        // content to the earlier one still gets through.
        roomViewModel.roomFetchError.observe(viewLifecycleOwner) { if (it !== earlierError) errorHandler.onChanged(it) }
        loadNextPage()
        return binding.root
    }
}
