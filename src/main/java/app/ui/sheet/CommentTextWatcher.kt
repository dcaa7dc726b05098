/*
 * Keeps a meeting-slots sheet's submit button and remaining-character counter in step with the
 * comment text, and only afterTextChanged does any work.
 */
package app.ui.sheet

import android.text.Editable
import android.text.TextWatcher
import app.ui3.AppUtils

class CommentTextWatcher(private val fragment: MeetingSlotsFragment) : TextWatcher {
    override fun afterTextChanged(edit: Editable?) {
        // A null Editable fails this check, so it takes the enabling branch.
        if (edit?.length == 0) {
            AppUtils.setButtonEnabled(
                fragment.requireContext(),
                fragment.layoutBottomSheetBinding.txtSubmit,
                false
            )
        } else {
            // The button is enabled only when it is currently disabled, so typing does not repeat
            // the call.
            if (!fragment.layoutBottomSheetBinding.txtSubmit.isEnabled) {
                AppUtils.setButtonEnabled(
                    fragment.requireContext(),
                    fragment.layoutBottomSheetBinding.txtSubmit,
                    true
                )
            }
        }

        // Counts down from 300: 120 characters shows 180, and 310 characters shows -10.
        fragment.layoutBottomSheetBinding.txtCharCount.text = (300 - (edit?.length ?: 0)).toString()
    }

    override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
