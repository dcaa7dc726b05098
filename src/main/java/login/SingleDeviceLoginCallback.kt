package login

import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.login.LoginWithCodeActivity
import sheets.SingleDeviceLoginDialog

/** Completes the login on this device once the user confirms. */
class SingleDeviceLoginCallback(private val host: LoginWithCodeActivity, private val response: LoginResponse) :
    SingleDeviceLoginDialog.Callback {
    override fun onConfirm() = host.onLoginSuccess(response)
}
