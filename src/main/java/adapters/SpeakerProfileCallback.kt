/*
 * Accepts dialog results and does nothing with them.
 */
package adapters

import app.ui.sheet.ContestDialogFragment

class SpeakerProfileCallback : ContestDialogFragment.DialogResultListener {
    override fun onResult(response: Int, fromBackSide: Boolean) {
    }
}
