/*
 * Writes a picked date into the text field as day/month/year, then stores the same text in the
 * field model's group values.
 */
package app.profile

import android.widget.EditText
import app.ui3.DatePickerHelper
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * Date picker listener that updates both visible text and backing model values.
 */
class DateFieldListener(
    private val dateField: EditText,
    private val fieldItem: UserProfileFieldsItem?,
    private val groupId: String?,
    private val teamId: Int,
) : DatePickerHelper.OnDateSetListener {

    override fun onDateSet(day: Int, month: Int, year: Int) {
        // Day and month are zero-padded, and the picker month gets 1 added. Day 5 and month 0 give
        // the prefix "05/01/".
        val normalizedDay = if (day < 10) "0$day" else day.toString()
        val displayMonth = month + 1
        val normalizedMonth = if (displayMonth < 10) "0$displayMonth" else displayMonth.toString()
        val formatted = "$normalizedDay/$normalizedMonth/$year"
        dateField.setText(formatted)
        // The entry matching both groupId and teamId is updated, or a new one is appended. A null
        // array stores nothing, but the field still shows the text.
        fieldItem?.groupValueArray?.let { values ->
            val match = values.firstOrNull { it?.id == groupId && it?.team == teamId }
            if (match != null) {
                match.fieldValue = formatted
            } else {
                values.add(GroupValueItem(groupId, teamId, formatted))
            }
        }
    }
}
