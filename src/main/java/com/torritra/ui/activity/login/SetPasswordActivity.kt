/*
 * Sends a new password, with the token passed in the intent, to the view model. The answer goes to
 * a ResponseObserver and errors go to a ResponseDispatcher, both given this activity.
 */
package com.torritra.ui.activity.login

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.dispatch.ResponseDispatcher
import app.dispatch.ResponseObserver
import com.torritra.models.login.PasswordRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.login.LoginViewModel
import databinding.ActivitySetPasswordBinding
import base.BaseActivity

/** Sets a new password, from the login flow (a reset "token") or from change-password ("source"). */
class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding>("SetPasswordActivity") {

    var source: String? = null
    val viewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_password)
        source = intent.getStringExtra("source")

        viewModel.setPasswordResponse.observe(this, ResponseObserver(this))
        viewModel.error.observe(this, ResponseDispatcher(this))
        binding.btnSetPassword.setOnClickListener {
            showProgress(true)
            // getStringExtra gives null when no token was passed, and the password is sent exactly
            // as typed, untrimmed.
            viewModel.setPassword(PasswordRequest(intent.getStringExtra("token"), password = binding.edtPassword.text.toString()))
        }
    }

    /**
     * Only the button handler here turns the bar on; nothing in this class turns it off.
     */
    override fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
