/*
 * Reacts to the account deletion reply by clearing the stored login state and opening
 * LoginActivity.
 */
package app.observers2

import android.content.Intent
import androidx.lifecycle.Observer
import app.profile.SettingsGeneralFragment
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.login.LoginActivity

/** A deleted account ends the session and returns to login; a refusal shows its error. */
class DeleteAccountObserver(private val fragment: SettingsGeneralFragment) : Observer<CommonResponse<Any>?> {
    override fun onChanged(response: CommonResponse<Any>?) {
        val activity = fragment.requireActivity()
        // A null reply, or one without success, counts as a refusal and stops here, before any
        // stored state is touched.
        if (response?.success == null) return AppUtils.showError(activity, response?.error, "")
        PreferenceStore.getInstance(activity).apply {
            putString("AccessToken", "")
            putBoolean("IsLoggedIn", false)
        }
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        // finishAffinity closes this activity and those below it in the task, so Back does not
        // return to the settings.
        activity.finishAffinity()
    }
}
