package app.onboarding.listeners

import app.ui3.AppUtils
import app.upload.MessageCallback
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/** Upload of a file for a profile field: the stored file name becomes the field's value. */
class UploadResultCallback(private val activity: OnBoardingActivity) : MessageCallback {
    override fun onImageUploaded(urlData: UrlListsItem) {
        activity.runOnUiThread { activity.onFileUploaded(urlData.fileName) }
    }

    override fun onMessage(message: String) {
        AppUtils.showError(activity, null, message, true)
    }
}
