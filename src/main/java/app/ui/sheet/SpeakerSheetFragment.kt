/*
 * Only adds a factory over ContestDialogFragment: newInstance puts the speaker id under the
 * AttendeeId key, with the origin and list position, into the arguments.
 */
package app.ui.sheet

import android.os.Bundle

/** A mentioned speaker's profile: the person sheet for that speaker. */
class SpeakerSheetFragment : ContestDialogFragment() {
    companion object {
        const val TAG = "SpeakerSheetFragment"

        fun newInstance(speakerId: String?, cameFrom: String?, position: Int) = SpeakerSheetFragment().apply {
            arguments = Bundle().apply {
                putString("AttendeeId", speakerId)
                putString("cameFrom", cameFrom)
                putInt("position", position)
            }
        }
    }
}
