/*
 * Shows a room's name and, on confirm, opens the live users of that room. newInstance keeps the
 * room object on the instance and the public room id in the arguments, and bind reads both.
 */
package dialogs

import android.os.Bundle
import android.view.View
import fragments.LiveUsersFragment
import com.torritra.models.roomresponse.RoomsItem
import sheets.BaseSheet
import com.google.android.exoplayer2.ui.ScreenActionClickListener

class RoomDetailsDialog : BaseSheet() {
    var room: RoomsItem? = null

    override fun bind() {
        binding.ivClose.setOnClickListener(ScreenActionClickListener(this))
        binding.tvTitle.text = room?.name
        binding.confirmButton.visibility = View.VISIBLE
        binding.confirmButton.setOnClickListener {
            val roomId = requireArguments().getString("publicRoomId")
            val liveUsers = LiveUsersFragment().apply { arguments = Bundle().apply { putString("roomId", roomId) } }
            // The live users screen is added over the activity's content view and put on the back
            // stack, so Back removes it; the sheet then closes.
            requireActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, liveUsers).addToBackStack(null).commit()
            dismiss()
        }
    }

    companion object {
        val TAG: String = RoomDetailsDialog::class.java.simpleName

        fun newInstance(room: RoomsItem?, publicRoomId: String) = RoomDetailsDialog().apply {
            this.room = room
            arguments = Bundle().apply { putString("publicRoomId", publicRoomId) }
        }
    }
}
