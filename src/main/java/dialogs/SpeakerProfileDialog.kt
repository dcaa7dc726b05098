/*
 * Packs a speaker's id under the key "AttendeeId", together with "cameFrom" and "position", into
 * the arguments of a new sheet; TAG is the class's simple name.
 */
package dialogs

import android.os.Bundle
import app.ui.sheet.ContestDialogFragment

/** A speaker's profile: the person sheet for that speaker. */
class SpeakerProfileDialog : ContestDialogFragment() {
    companion object {
        val TAG: String = SpeakerProfileDialog::class.java.simpleName

        fun newInstance(speakerId: String?, cameFrom: String?, position: Int) = SpeakerProfileDialog().apply {
            arguments = Bundle().apply {
                putString("AttendeeId", speakerId)
                putString("cameFrom", cameFrom)
                putInt("position", position)
            }
        }
    }
}
