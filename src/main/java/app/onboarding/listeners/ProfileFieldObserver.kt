/*
 * Handles the profile settings answer from the view model. It stores the answer and its load flag
 * on the onboarding activity, then either builds the form and its steps or only refreshes the
 * cover.
 */
package app.onboarding.listeners

import androidx.lifecycle.Observer
import app.ui3.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/** The user's profile settings loaded (kind 1) or reloaded after a step (kind 2): its fields fill the form. */
class ProfileFieldObserver(private val activity: OnBoardingActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null answer stops here; a value of any other type would fail the cast.
        val response = value as CommonResponse<*>? ?: return
        if (response.error != null) {
            AppUtils.showError(activity, response.error, "")
            return
        }
        activity.profileSettingResponse = response.success?.data as ProfileSettingResponse?
        activity.isDataLoaded = true
        // Kind 1 fills the form from the fields and then sets up the steps; any other kind only
        // refreshes the cover image.
        if (kind == 1) activity.populateFields(activity.profileSettingResponse?.userProfileFields).also { activity.setupSteps() }
        else activity.updateCoverImage()
    }
}
