/*
 * Copies each edit into the field model and mirrors some fields onto the fragment's
 * profileSettingResponse.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * Text watcher that reflects the edited field value back onto the cached profile model.
 */
class ProfileFieldWatcher(
    private val item: UserProfileFieldsItem?,
    private val valueView: TextView,
    private val fragment: PersonalInfoFragment,
    private val skipAbout: Boolean,
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        item?.let { it.fieldValue = editable.toString() }
        // The value view is hidden after every change, even when the text is unchanged.
        valueView.visibility = View.GONE
        // Ids "1", "2", "7" and "8" map to the named response fields. Other ids only update the
        // field model, and a null response skips the mirroring.
        when (item?.defaultFieldId) {
            "1" -> fragment.profileSettingResponse?.firstName = editable.toString()
            "2" -> fragment.profileSettingResponse?.lastName = editable.toString()
            "7" -> fragment.profileSettingResponse?.designation = editable.toString()
            "8" -> fragment.profileSettingResponse?.organisationName = editable.toString()
        }
        // Id "6" fills about only when skipAbout is false.
        if (!skipAbout && item?.defaultFieldId == "6") {
            fragment.profileSettingResponse?.about = editable.toString()
        }
    }
}
