package app.contest

import app.ui.sheet.ContestDialogFragment

/** Result listener of the entry author's profile dialog; the contest list keeps its state either way. */
class DialogDismissListener : ContestDialogFragment.DialogResultListener {
    override fun onResult(response: Int, fromBackSide: Boolean) {
    }
}
