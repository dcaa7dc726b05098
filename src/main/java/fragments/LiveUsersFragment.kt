/*
 * Lists the people in a live room, fetched page by page through the fragment's room view model.
 * onCreateView reads roomType and isHost from the arguments. onViewCreated subscribes a
 * ResponseObserver to the join-room answer, adds a bottom-of-list scroll check and asks for the
 * current page. The activity-wide user interaction view model is reached through
 * getUserInteractionViewModel.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.dispatch.ResponseObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.viewmodels.room.RoomViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment
import com.torritra.smartpack.R
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import databinding.LayoutRoomParticipantsBinding

/** The people in a live room, paged; spectators get their own switch. */
class LiveUsersFragment : BaseFragment() {

    private lateinit var binding: LayoutRoomParticipantsBinding
    /**
     * The getter gets another JVM name so it does not clash with the getUserInteractionViewModel
     * function below.
     */
    @get:JvmName("userInteractionViewModelValue")
    private val userInteractionViewModel: UserInteractionViewModel by activityViewModels()
    private val roomViewModel: RoomViewModel by viewModels()
    var users: ArrayList<Any> = ArrayList()
    var roomType: String? = null
    var isHost = false
    var currentPage = 0
    var totalPages = 0
    var isLastPage = false
    var isLoading = false

    fun getBinding(): LayoutRoomParticipantsBinding = binding

    fun getUserInteractionViewModel(): UserInteractionViewModel = userInteractionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_room_participants, container, false)
        roomType = arguments?.getString("roomType")
        isHost = arguments?.getBoolean("isHost") ?: false
        binding.usersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomViewModel.joinRoomResult.observe(viewLifecycleOwner, ResponseObserver(this))
        binding.usersRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list is at its bottom. RecyclerView
                // also calls onScrolled with zero offsets after a layout, so a list too short to
                // scroll asks for the next page at once unless a page is loading or the last page
                // was reached.
                if (!recyclerView.canScrollVertically(1) && !isLoading && !isLastPage) joinRoom()
            }
        })
        joinRoom()
    }

    /** Asks for page currentPage of the room's people, counted from 0; the answer moves currentPage on. */
    fun joinRoom() {
        // Set first, so further bottom scrolls send no duplicate request for this page until
        // isLoading is false again. A missing roomId argument goes out as null.
        isLoading = true
        roomViewModel.joinRoom(Request(Payload(RoomRequest(arguments?.getString("roomId"), currentPage))))
    }
}
