package app.onboarding.listeners

import app.ui3.AppUtils
import app.upload.MessageCallback
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/** Upload of the profile picture: the stored file becomes the picture, a failure is shown. */
class ProfileMessageCallback(private val activity: OnBoardingActivity) : MessageCallback {
    override fun onImageUploaded(urlData: UrlListsItem) {
        activity.runOnUiThread(ProfilePictureTask(activity, urlData, 0))
    }

    override fun onMessage(message: String) {
        AppUtils.showError(activity, null, message, true)
    }
}
