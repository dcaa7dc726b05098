/*
 * A dialog result listener whose onResult ignores every result it gets.
 */
package app.ui3

import app.ui.sheet.ContestDialogFragment

class AttendeeDismissListener : ContestDialogFragment.DialogResultListener {
    override fun onResult(response: Int, fromBackSide: Boolean) {
    }
}
