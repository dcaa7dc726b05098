/*
 * Collects the sign-up form, checks the email's shape on the device, and sends the request through
 * LoginViewModel, whose answer and failures come back to the LiveData observers registered in
 * onCreate. The event id comes from the launching intent when it holds one, otherwise from
 * AppConfig.eventId. The progress bar is the only loading state; setLoading toggles it, and
 * dismissProgress and hideProgress both clear it.
 */
package com.torritra.ui.activity.signup

import android.app.Activity
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.dispatch.ResponseDispatcher
import app.dispatch.ResponseObserver
import app.ui3.AppUtils
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.SignUpRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.login.LoginViewModel
import config.AppConfig
import databinding.LayoutSignUpBinding
import base.BaseActivity

/** Registers a new user for the selected event. */
class SignUpActivity : BaseActivity<LayoutSignUpBinding>("SignUpActivity") {

    var selectedEvent: EventListItem? = null
    val viewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_sign_up)
        // -1 marks a missing extra; since the check is >= 0, an id of 0 still counts as a chosen
        // event. With no extra, selectedEvent stays null and the request falls back to
        // AppConfig.eventId.
        val eventId = intent.getIntExtra("SELECTED_EVENT_ID", -1)
        if (eventId >= 0) selectedEvent = EventListItem(eventId)

        // Both observers are bound to this activity's lifecycle and are registered before any
        // click can start a call.
        viewModel.signUpResponse.observe(this, ResponseDispatcher(this))
        viewModel.error.observe(this, ResponseObserver(this))
        binding.btnSignUp.setOnClickListener {
            val email = binding.edtEmail.text.toString().trim()
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                AppUtils.showSnackbar(this, getString(R.string.EMAIL_FORMAT_IS_INCORRECT), window.decorView as ViewGroup, 3000, true)
                return@setOnClickListener
            }
            setLoading(true)
            // The names and email are trimmed but the password is sent as typed, so its spaces
            // count. The event id goes out as a string.
            viewModel.signUp(SignUpRequest(binding.edtFirstName.text.toString().trim(), binding.edtLastName.text.toString().trim(),
                email, binding.edtPassword.text.toString(), selectedEvent?.id?.toString() ?: AppConfig.eventId))
        }
    }

    /** After the sign-up is stored: the screen reports success and the callback goes on. */
    fun proceedAfterLogin(fromLogin: Boolean, callback: Runnable) {
        // RESULT_OK is set only when this screen was not reached from login; the callback runs in
        // both cases.
        if (!fromLogin) setResult(Activity.RESULT_OK, intent)
        callback.run()
    }

    fun setLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun dismissProgress() = setLoading(false)

    override fun hideProgress() = setLoading(false)

    fun setButtonLoading(loading: Boolean) {
        // The button is enabled exactly when not loading.
        AppUtils.setButtonEnabled(this, binding.btnSignUp, !loading)
    }
}
