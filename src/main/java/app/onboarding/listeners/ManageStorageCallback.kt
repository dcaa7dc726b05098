package app.onboarding.listeners

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.callbacks.ConfirmCallback
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/** Answer to the file storage question: yes opens the app's all-files access setting. */
class ManageStorageCallback(private val activity: OnBoardingActivity) : ConfirmCallback {
    override fun onConfirm() {
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    override fun onCancel() {
    }
}
