/*
 * Shows the text input and the submit button on the base sheet.
 */
package sheets

import android.view.View

class FeedbackSheet : BaseSheet() {
    override fun bind() {
        binding.etInput.visibility = View.VISIBLE
        binding.txtSubmit.visibility = View.VISIBLE
    }
}
