/*
 * Receives ContestDialogFragment results and ignores every one of them.
 */
package adapters

import app.ui.sheet.ContestDialogFragment

class CommentProfileCallback : ContestDialogFragment.DialogResultListener {
    override fun onResult(response: Int, fromBackSide: Boolean) {
    }
}
