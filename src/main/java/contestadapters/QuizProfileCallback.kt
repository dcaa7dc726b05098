/*
 * Answers dialog results with an empty onResult, so every result is ignored.
 */
package contestadapters

import app.ui.sheet.ContestDialogFragment

class QuizProfileCallback : ContestDialogFragment.DialogResultListener {
    override fun onResult(response: Int, fromBackSide: Boolean) {
    }
}
