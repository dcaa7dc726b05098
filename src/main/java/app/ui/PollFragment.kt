package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.smartpack.R
import com.torritra.viewmodels.room.RoomViewModel
import databinding.LayoutRoomsMainBinding

class PollFragment : HiltPublicInjectedFragment() {
    private lateinit var viewBinding: LayoutRoomsMainBinding
    val binding: LayoutRoomsMainBinding
        @JvmName("binding") get() = viewBinding
    var isLoading = false
    var isLastPage = false
    val activityContext get() = requireActivity()
    var currentPage = 0
    var rooms = ArrayList<RoomsItem>()
    var users = ArrayList<Any>()
    var selectedPosition = -1
    val roomViewModel by viewModels<RoomViewModel>()

    fun getBinding() = viewBinding

    @JvmField var filter: String? = null
    @JvmField var hasSpectators = false

    /** Swaps the placeholder rows for the loaded polls. */
    fun showPolls() = viewBinding.shimmerList.hideShimmerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.layout_rooms_main, container, false)
        return viewBinding.root
    }

    /** Asks for the next page of rooms once the list is scrolled to its end. */
    fun refresh() {
        currentPage++
        roomViewModel.fetchRoom(true, Request(Payload(RoomRequest())))
    }

    fun onTabReselected() {
        view?.scrollTo(0, 0)
    }
}
