/*
 * Copies every edit of a single-choice field's other box into the field's value.
 */
package com.torritra.ui.activity.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.models.onboarding.UserProfileFieldsItem

/** The "other" text of a single-choice field becomes the field's value. */
class ValueTextWatcher(private val field: UserProfileFieldsItem?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        field?.fieldValue = s.toString()
        // Hides the error view that the field item itself holds; a null field makes both steps do
        // nothing.
        field?.errorView?.visibility = View.GONE
    }
}
