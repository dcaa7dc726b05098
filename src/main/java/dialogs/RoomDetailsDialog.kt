package dialogs

import android.os.Bundle
import com.torritra.models.roomresponse.RoomsItem
import sheets.BaseSheet
import com.google.android.exoplayer2.ui.k_2

class RoomDetailsDialog : BaseSheet() {
    var room: RoomsItem? = null

    override fun bind() {
        binding.ivClose.setOnClickListener(k_2(this))
    }

    companion object {
        val TAG: String = RoomDetailsDialog::class.java.simpleName

        fun newInstance(room: RoomsItem?, publicRoomId: String) = RoomDetailsDialog().apply {
            this.room = room
            arguments = Bundle().apply { putString("publicRoomId", publicRoomId) }
        }
    }
}
