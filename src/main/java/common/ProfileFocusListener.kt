package common

import android.view.View
import android.widget.TextView
import app.onboarding.listeners.ProfileFieldMaxLength
import app.ui3.AppUtils
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * Checks a field's trimmed length when it loses focus: longer than its maximum, or empty while
 * required, shows the error naming the maximum in the field's unit (regex: digits or characters).
 */
class ProfileFocusListener(
    private val item: UserProfileFieldsItem,
    private val activity: OnBoardingActivity,
    private val editText: CustomEditTextWithCounter,
    private val errorView: TextView,
    private val regex: String
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) return
        val length = editText.editTextView?.text.toString().trim().length
        val maxLength = ProfileFieldMaxLength.maxLength(item)?.toIntOrNull() ?: 10
        if (length <= maxLength && (length != 0 || item.isRequired != "YES")) {
            errorView.visibility = View.GONE
        } else {
            errorView.text = activity.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, item.fieldName, AppUtils.formatCount(maxLength), regex)
            errorView.visibility = View.VISIBLE
        }
    }
}
