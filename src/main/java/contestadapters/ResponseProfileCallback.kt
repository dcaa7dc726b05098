/*
 * Implements the dialog result listener with a body that does nothing on any result.
 */
package contestadapters

import app.ui.sheet.ContestDialogFragment

class ResponseProfileCallback : ContestDialogFragment.DialogResultListener {
    override fun onResult(response: Int, fromBackSide: Boolean) {
    }
}
