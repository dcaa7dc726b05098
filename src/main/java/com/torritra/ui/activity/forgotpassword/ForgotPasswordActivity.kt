/*
 * Requests a password reset link for the typed email and the configured event id, showing the
 * progress bar from the tap until an answer or an error arrives. An answer without an error opens
 * ResetPasswordActivity and finishes this screen, so back skips it. An answer carrying an error
 * keeps the user here with its message in a snackbar.
 */
package com.torritra.ui.activity.forgotpassword

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui3.AppUtils
import com.torritra.models.login.LoginRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.login.LoginViewModel
import config.AppConfig
import databinding.LayoutForgotPasswordBinding
import base.BaseActivity

/** Asks the server to mail a password reset link; once sent, tells so on the reset screen. */
class ForgotPasswordActivity : BaseActivity<LayoutForgotPasswordBinding>("ForgotPasswordActivity") {

    val viewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_forgot_password)
        binding.imgBack.setOnClickListener { finish() }

        viewModel.resetLinkResponse.observe(this) {
            binding.progressBar.visibility = View.GONE
            if (it.error == null) {
                startActivity(Intent(this, ResetPasswordActivity::class.java))
                finish()
            } else {
                // With no message in the error, the generic SOMETHING_WENT_WRONG text is shown
                // instead.
                AppUtils.showSnackbar(this, it.error?.message ?: getString(R.string.SOMETHING_WENT_WRONG), window.decorView as ViewGroup, 3000, true)
            }
        }
        viewModel.error.observe(this) {
            binding.progressBar.visibility = View.GONE
            AppUtils.showError(this, it, "")
        }
        binding.btnSend.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            // The email is only trimmed here; no format check runs before the request.
            viewModel.sendResetLink(LoginRequest(binding.edtEmail.text.toString().trim(), eventId = AppConfig.eventId))
        }
    }
}
