/*
 * Sets up the login entry point: three links lead to code login, sign-up and forgot-password, and
 * the event's state call is requested at once along with whether the network is available. Its
 * answer goes to a StateCallObserver built with this activity, and errors go to the shared login
 * error handler. proceed picks the next screen. onActivityResult runs proceed again once sign-up
 * reports success, using the state answer and login source that the base activity keeps.
 */
package com.torritra.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.dispatch.ResponseObserver2
import app.dispatch.StateCallObserver
import app.ui3.AppUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.smartpack.R
import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.viewmodels.statecall.StateCallViewModel
import config.AppConfig
import config.AppState
import databinding.LayoutLoginBinding
import base.BaseActivity
import network.NetworkUtils

/** The login screen: loads the event's state for login, and leads to code login and sign-up. */
class LoginActivity : BaseActivity<LayoutLoginBinding>("LoginActivity") {

    val viewModel by viewModels<StateCallViewModel>()

    companion object {
        const val INIT_MARKER = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_login)

        binding.txtLoginWithCode.setOnClickListener {
            startActivity(Intent(this, LoginWithCodeActivity::class.java))
        }
        binding.txtSignUp.setOnClickListener {
            // This screen's own extras are forwarded to sign-up; when the result comes back only
            // the result code is checked, not request code 1.
            startActivityForResult(Intent(this, SignUpActivity::class.java).putExtras(intent), 1)
        }
        binding.txtForgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        viewModel.stateCallResponse.observe(this, StateCallObserver(this, null, "LoginActivity", 0, true, this))
        viewModel.error.observe(this, ResponseObserver2.LOGIN_ERROR_HANDLER)
        // The language sent falls back to 34 when the stored language id is not a number; the app
        // version is fixed in the request.
        viewModel.fetchStateCalls(
            NetworkUtils.isNetworkAvailable(this), AppConfig.eventId,
            Request(Payload(StateCallRequest(
                source = "COMMUNITY",
                event_id = AppConfig.eventId,
                app_version = "1.0.0",
                device_type = "ANDROID",
                language = AppUtils.getLanguageId(this).toIntOrNull() ?: 34
            )))
        )
    }

    /** A finished sign-up signs the user in: go on as after the state call. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) proceed(this, stateCallResponse, loginSource)
    }

    /** After the state call: a signed-in user goes on to the event; an event that allows only code login opens it. */
    override fun proceed(context: Context, response: StateCallResponse?, loginSource: String?) {
        // The logged-in check comes first, so MainActivity wins even when the event uses code
        // login; finishing here removes login from the back stack.
        if (AppUtils.isUserLoggedIn(this)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else if (response?.isOtpLogin == "YES" && !AppState.isCodeLoginShown) {
            startActivity(Intent(this, LoginWithCodeActivity::class.java))
        }
    }
}
