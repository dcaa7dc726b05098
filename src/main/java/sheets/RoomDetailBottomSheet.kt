/*
 * Shows a room's name and description from room at once, then observes roomResult through a
 * ResponseHandler and fetches the room by its id.
 */
package sheets

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ResponseHandler
import app.mapping.JoinRoomResult
import app.mapping.JoinRoomValidationUseCase
import app.mapping.RoomUseCase
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.room.RoomViewModel

/** A room's name and description. */
class RoomDetailBottomSheet : BaseSheet() {
    var room: RoomsItem? = null
    /**
     * The factory builds RoomViewModel from new RoomUseCase, JoinRoomValidationUseCase and
     * JoinRoomResult instances.
     */
    val roomViewModel: RoomViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = RoomViewModel(RoomUseCase(), JoinRoomValidationUseCase(), JoinRoomResult()) as T
        }
    }

    override fun bind() {
        // Fills the texts from the held room before the fetch starts; a null room leaves both
        // texts empty.
        bindRoom()
        roomViewModel.roomResult.observe(this, ResponseHandler(this))
        // A null room sends a request with a null roomId.
        roomViewModel.fetchRoom(true, Request(Payload(RoomRequest(room?.roomId))))
    }

    fun bindRoom() {
        binding.tvTitle.text = room?.name
        binding.tvMessage.text = room?.description
    }
}
