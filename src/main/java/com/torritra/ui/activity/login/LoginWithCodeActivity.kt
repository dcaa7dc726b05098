/*
 * Lets the user request a login code by email and then log in with that code. Both buttons build
 * the same request from the form, show the progress bar and call the view model. The code-sent
 * answer and general errors hide the bar again, while the login answer goes to a ResponseHandler
 * given this activity. onLoginSuccess stores the session for the current event, resets the shared
 * AppState flags and replaces the whole task with MainActivity.
 */
package com.torritra.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.callbacks.ResponseHandler
import app.dispatch.storeLogin
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.LoginRequest
import com.torritra.models.login.LoginResponse
import com.torritra.smartpack.R
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.login.LoginViewModel
import config.AppConfig
import config.AppState
import config.EventConfig
import databinding.LayoutLoginWithCodeBinding
import base.BaseActivity

/** Login with a code sent to the user; a successful login stores the session and opens the app. */
class LoginWithCodeActivity : BaseActivity<LayoutLoginWithCodeBinding>("LoginWithCodeActivity") {

    val viewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_login_with_code)
        // While isCodeLoginShown stays true, LoginActivity.proceed does not open this screen
        // again; both flags are reset only in onLoginSuccess.
        AppState.isCodeLoginShown = true
        AppState.loginScreenOpen = true
        binding.imgClose.setOnClickListener(ScreenClickListener(this))
        binding.frmCancel.setOnClickListener(ScreenActionClickListener(this))

        viewModel.loginResponse.observe(this, ResponseHandler(this))
        viewModel.codeSentResponse.observe(this) {
            showLoading(false)
            // The snackbar shows the server's error message, or CODE_SENT when there is no error,
            // and its last argument is true only in the error case.
            AppUtils.showSnackbar(this, it.error?.message ?: getString(R.string.CODE_SENT), window.decorView as ViewGroup, 3000, it.error != null)
        }
        viewModel.error.observe(this) {
            showLoading(false)
            AppUtils.showError(this, it, "")
        }
        binding.btnSendCode.setOnClickListener { request()?.let { showLoading(true); viewModel.sendLoginCode(it) } }
        binding.btnLogin.setOnClickListener { request()?.let { showLoading(true); viewModel.loginWithCode(it) } }
    }

    /** The email and code typed, or null after telling the user the email is malformed. */
    private fun request(): LoginRequest? {
        val email = binding.edtEmail.text.toString().trim()
        // Only the email is validated, so a code can be requested while the code field is still
        // empty.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            AppUtils.showSnackbar(this, getString(R.string.EMAIL_FORMAT_IS_INCORRECT), window.decorView as ViewGroup, 3000, true)
            return null
        }
        return LoginRequest(email, binding.edtCode.text.toString().trim(), AppConfig.eventId,
            deviceToken = PreferenceStore.getInstance(this).getString("DeviceToken", ""))
    }

    fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun onLoginSuccess(response: LoginResponse) {
        storeLogin(this, response, EventListItem(EventConfig.currentEventId()))
        AppState.isCodeLoginShown = false
        AppState.loginScreenOpen = false
        startActivity(Intent(this, MainActivity::class.java))
        // finishAffinity closes every activity of this task below, including LoginActivity, so
        // back from MainActivity leaves the app.
        finishAffinity()
    }
}
