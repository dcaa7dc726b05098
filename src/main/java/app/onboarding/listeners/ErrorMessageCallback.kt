package app.onboarding.listeners

import app.ui3.AppUtils
import app.upload.MessageCallback
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/** Upload of a cover image: the stored file becomes the custom cover, a failure is shown. */
class ErrorMessageCallback(private val activity: OnBoardingActivity) : MessageCallback {
    override fun onImageUploaded(urlData: UrlListsItem) {
        activity.runOnUiThread(ProfilePictureTask(activity, urlData, 1))
    }

    override fun onMessage(message: String) {
        AppUtils.showError(activity, null, message, true)
    }
}
