/*
 * Keeps a profile field item in step with its text box. Each edit is written to fieldValue. For
 * default fields whose name mentions a social network or a website, the text is also copied into
 * the matching property of the host's profileSettingResponse. The field's error view is then
 * hidden.
 */
package app.onboarding.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ProfileFieldTextWatcher(
    private val fieldItem: UserProfileFieldsItem?,
    private val host: OnBoardingActivity,
    private val fieldError: TextView
) : TextWatcher {

    /**
     * Argument order differs from the primary constructor; isOnboarding is accepted but not used.
     */
    constructor(item: UserProfileFieldsItem?, errorView: TextView, host: OnBoardingActivity, isOnboarding: Boolean) : this(item, host, errorView)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action required for this callback.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action required for this callback.
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable becomes the string "null" here, since Kotlin's toString on null returns
        // that text.
        fieldItem?.fieldValue = editable.toString()
        val textValue = editable.toString()
        // Only the exact value YES counts, and the smart cast makes fieldItem non-null in the
        // checks below.
        if (fieldItem?.isDefault == "YES") {
            // The matches are independent and case-insensitive, so a name like Facebook Website
            // updates both facebookUrl and website.
            if (fieldItem.fieldName?.lowercase()?.contains("facebook") == true) {
                host.profileSettingResponse?.facebookUrl = textValue
            }
            if (fieldItem.fieldName?.lowercase()?.contains("linkedin") == true) {
                host.profileSettingResponse?.linkdinUrl = textValue
            }
            if (fieldItem.fieldName?.lowercase()?.contains("twitter") == true) {
                host.profileSettingResponse?.twitterUrl = textValue
            }
            if (fieldItem.fieldName?.lowercase()?.contains("instagram") == true) {
                host.profileSettingResponse?.instagramLink = textValue
            }
            if (fieldItem.fieldName?.lowercase()?.contains("website") == true) {
                host.profileSettingResponse?.website = textValue
            }
        }
        fieldError.visibility = View.GONE
    }
}
