/*
 * Redraws every row of the wrapped speakers adapter whenever the dialog reports any result.
 */
package adapters

import app.ui.sheet.ContestDialogFragment

class PeopleProfileCallback(val adapter: SpeakersAdapter) : ContestDialogFragment.DialogResultListener {
    override fun onResult(response: Int, fromBackSide: Boolean) {
        adapter.notifyDataSetChanged()
    }
}
