/*
 * On confirmation, opens the system app-details settings screen for this app's package through the
 * given fragment, while cancelling does nothing.
 */
package app.profile

import android.net.Uri
import android.provider.Settings
import app.callbacks.ConfirmCallback
import android.content.Intent

class SettingsOpener(private val fragment: PersonalInfoFragment) : ConfirmCallback {
    override fun onConfirm() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        intent.data = uri
        fragment.startActivity(intent)
    }

    override fun onCancel() = Unit
}
