/*
 * Runs when an option of a profile list field is tapped, and updates three things together: the
 * options' selection, the other box's visibility and the field's stored value.
 */
package com.torritra.ui.activity.onboarding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.smartpack.R

/** A tapped option of a list field: selects it (alone for single choice) and stores the field's value; "other" shows its text field. */
class OptionSelectCallback(
    private val isSingleChoice: Boolean,
    private val activity: OnBoardingActivity,
    private val otherField: EditText,
    private val field: UserProfileFieldsItem?,
    private val errorView: TextView,
    private val options: ArrayList<Gender>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val option = options[position]
        // Single choice compares by identity, so only the tapped entry stays selected even when
        // two options share a name; multiple choice just toggles the tapped one.
        if (isSingleChoice) options.forEach { it.selected = it === option } else option.selected = !option.selected
        val other = activity.getString(R.string.OTHER)
        val otherSelected = options.any { it.selected && it.name == other }
        otherField.visibility = if (otherSelected) View.VISIBLE else View.GONE
        val chosen = options.filter { it.selected && it.name != other }.mapNotNull { it.name }
        if (isSingleChoice) {
            field?.fieldValue = if (otherSelected) otherField.text.toString() else option.name
        } else {
            // With A, B and Other selected and x typed in the box, the array is [A, B, x]; without
            // Other it is [A, B].
            field?.fieldValueArray = ArrayList(if (otherSelected) chosen + otherField.text.toString() else chosen)
        }
        errorView.visibility = View.GONE
    }
}
