/*
 * Copies every text change into the item's fieldValue and hides the item's error view, so the
 * stored value always follows what the user typed.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileFieldTextWatcher(private val item: UserProfileFieldsItem ) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        item.fieldValue = s.toString()
        item.errorView?.visibility = View.GONE
    }
}
