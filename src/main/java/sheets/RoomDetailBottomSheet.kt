package sheets

import com.torritra.models.roomresponse.RoomsItem

/** A room's name and description. */
class RoomDetailBottomSheet : BaseSheet() {
    var room: RoomsItem? = null

    override fun bind() = bindRoom()

    fun bindRoom() {
        binding.tvTitle.text = room?.roomId
        binding.tvMessage.text = room?.id
    }
}
