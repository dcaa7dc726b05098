package app.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.torritra.models.onboarding.UserProfileFieldsItem

/** A social link field: every edit is kept in the item and hides the field's error label. */
class SocialTextWatcher(
    private val item: UserProfileFieldsItem,
    private val fragment: ProfileSocialFragment,
    private val errorLabel: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        item.fieldValue = s.toString()
        errorLabel.visibility = View.GONE
    }
}
