package app.profile

import app.ui3.AppUtils
import app.upload.MessageCallback
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.CoverImage

/** An uploaded custom cover becomes the picked cover; a refusal's message is shown. */
class CoverUploadCallback(private val fragment: PersonalInfoFragment) : MessageCallback {
    override fun onMessage(message: String) {
        fragment.activity?.let { AppUtils.showError(it, null, message, true) }
    }

    override fun onImageUploaded(urlData: UrlListsItem) =
        CoverImageCallback(fragment).onItemClick(CoverImage(name = urlData.fileName, isTemplateType = "CUSTOM"))
}
