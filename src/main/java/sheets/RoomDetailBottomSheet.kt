package sheets

import androidx.fragment.app.viewModels
import app.callbacks.ResponseHandler
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.room.RoomViewModel

/** A room's name and description. */
class RoomDetailBottomSheet : BaseSheet() {
    var room: RoomsItem? = null
    val roomViewModel: RoomViewModel by viewModels()

    override fun bind() {
        bindRoom()
        roomViewModel.roomResult.observe(this, ResponseHandler(this))
        roomViewModel.fetchRoom(true, Request(Payload(RoomRequest())))
    }

    fun bindRoom() {
        binding.tvTitle.text = room?.roomId
        binding.tvMessage.text = room?.id
    }
}
