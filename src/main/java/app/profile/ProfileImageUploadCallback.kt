/*
 * Handles image upload results for PersonalInfoFragment. On success it stores the file's URL in
 * profileFields and then posts DeferredAction to the UI thread; messages are shown as errors.
 */
package app.profile

import config.AppConfig
import app.ui.DeferredAction
import app.ui3.AppUtils
import app.upload.MessageCallback
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem

class ProfileImageUploadCallback(val fragment: PersonalInfoFragment) : MessageCallback
{
    override fun onImageUploaded(urlData: UrlListsItem)
    {
        // The URL joins the base URL, user_profile/, the event id and the file name; nothing is
        // stored when profileFields is null.
        fragment.profileFields?.fieldValue = Store.baseUrl + "user_profile/" + AppConfig.eventId + "/" + urlData.fileName
        fragment.activity?.runOnUiThread(DeferredAction(fragment))
    }
    override fun onMessage(message: String)
    {
        // Nothing is shown when the fragment is detached.
        fragment.activity?.let { AppUtils.showError(it, null, message, true) }
    }
}
