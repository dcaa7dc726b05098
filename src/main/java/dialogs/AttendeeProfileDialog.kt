package dialogs

import android.os.Bundle
import sheets.BaseSheet

class AttendeeProfileDialog : BaseSheet() {
    var listener: Any? = null

    fun setCallback(callback: Any?) {
        listener = callback
    }

    companion object {
        val TAG: String = AttendeeProfileDialog::class.java.simpleName

        fun newInstance(position: Int, cameFrom: String, title: String, attendeeId: String?) = AttendeeProfileDialog().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putString("cameFrom", cameFrom)
                putString("title", title)
                putString("attendeeId", attendeeId)
            }
        }
    }
}
