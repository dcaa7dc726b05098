/*
 * Creates the attendee profile dialog with its inputs packed into the fragment arguments. A caller
 * can attach a result listener after creation through setCallback.
 */
package dialogs

import android.os.Bundle
import app.ui.sheet.ContestDialogFragment

/** An attendee's profile: the person sheet for that attendee. */
class AttendeeProfileDialog : ContestDialogFragment() {
    fun setCallback(callback: DialogResultListener?) {
        listener = callback
    }

    companion object {
        val TAG: String = AttendeeProfileDialog::class.java.simpleName

        /**
         * The inputs go into a Bundle, so they survive the fragment being recreated. attendeeId
         * may be null and is stored as null under "AttendeeId", a key that, unlike the others,
         * starts with a capital letter.
         */
        fun newInstance(position: Int, cameFrom: String, title: String, attendeeId: String?) = AttendeeProfileDialog().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putString("cameFrom", cameFrom)
                putString("title", title)
                putString("AttendeeId", attendeeId)
            }
        }
    }
}
