/*
 * Keeps a list field's value in step with its free-text "other" box on every edit.
 */
package com.torritra.ui.activity.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.smartpack.R

/** The "other" text of a list field: the value itself, or appended to the chosen options. */
class InputTextWatcher(
    private val isSingleChoice: Boolean,
    private val field: UserProfileFieldsItem?,
    private val options: ArrayList<Gender>,
    private val errorView: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        errorView.visibility = View.GONE
        if (isSingleChoice) {
            // For single choice the typed text replaces the value outright.
            field?.fieldValue = s.toString()
        } else {
            val other = errorView.context.getString(R.string.OTHER)
            // The OTHER option's own label is left out, and the typed text is appended even when
            // empty. With A and Other selected, typing x gives [A, x]; clearing the box gives [A,
            // ""].
            field?.fieldValueArray = ArrayList(options.filter { it.selected && it.name != other }.mapNotNull { it.name } + s.toString())
        }
    }
}
