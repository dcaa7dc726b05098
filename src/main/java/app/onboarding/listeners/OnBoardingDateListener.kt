/*
 * Fills a profile date field from the date picker's answer, keeping the shown text, the field's
 * stored value and its error label in step.
 */
package app.onboarding.listeners

import android.view.View
import android.widget.TextView
import app.ui3.DatePickerHelper
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.models.onboarding.UserProfileFieldsItem

/** Puts the picked date ("dd/MM/yyyy") in a profile date field and clears its error. */
class OnBoardingDateListener(
    private val input: CustomEditTextWithCounter,
    private val field: UserProfileFieldsItem?,
    private val errorView: TextView
) : DatePickerHelper.OnDateSetListener {
    override fun onDateSet(day: Int, month: Int, year: Int) {
        // The picker counts months from 0, so day 7, month 0 and year y become "07/01/y"; day and
        // month are padded to two digits.
        val date = String.format("%02d/%02d/%d", day, month + 1, year)
        input.editTextView?.setText(date)
        field?.fieldValue = date
        errorView.visibility = View.GONE
    }
}
