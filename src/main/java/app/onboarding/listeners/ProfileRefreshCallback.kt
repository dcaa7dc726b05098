/*
 * Logs the user out from a confirm dialog by clearing the stored session and starting login with a
 * fresh task history.
 */
package app.onboarding.listeners

import android.content.Intent
import app.callbacks.ConfirmCallback
import app.ui3.PreferenceStore
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/** Answer to the logout question: yes ends the session and returns to login. */
class ProfileRefreshCallback(private val activity: OnBoardingActivity) : ConfirmCallback {
    override fun onConfirm() {
        PreferenceStore.getInstance(activity).apply {
            // The stored token is emptied and the logged-in flag is cleared, so the next start no
            // longer counts as signed in.
            putString("AccessToken", "")
            putBoolean("IsLoggedIn", false)
        }
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        // finishAffinity closes this activity and those below it in its task, so Back cannot
        // return to onboarding.
        activity.finishAffinity()
    }

    override fun onCancel() {
    }
}
