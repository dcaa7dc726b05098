package app.profile

import app.ui2.ActionRunnable
import app.ui3.AppUtils
import app.upload.MessageCallback
import com.torritra.models.image.UrlListsItem

/**
 * Image upload callback for URL receipt and user feedback.
 */
class PersonalInfoCallback(private val fragment: PersonalInfoFragment) : MessageCallback {
    override fun onMessage(message: String) {
        // Messages that arrive after the fragment is detached are dropped.
        fragment.activity?.let { AppUtils.showError(it, null, message, true) }
    }

    override fun onImageUploaded(urlData: UrlListsItem) {
        // URLs that arrive after the view is destroyed are dropped; runOnUiThread runs at once on
        // the main thread, otherwise it posts.
        if (!fragment.isViewDestroyed) {
            fragment.activity?.runOnUiThread(ActionRunnable(fragment, urlData))
        }
    }
}
