package dialogs

import android.os.Bundle
import com.torritra.models.roomresponse.RoomsItem
import sheets.BaseSheet

class RoomDetailsDialog : BaseSheet() {
    var room: RoomsItem? = null

    companion object {
        val TAG: String = RoomDetailsDialog::class.java.simpleName

        fun newInstance(room: RoomsItem?, publicRoomId: String) = RoomDetailsDialog().apply {
            this.room = room
            arguments = Bundle().apply { putString("publicRoomId", publicRoomId) }
        }
    }
}
