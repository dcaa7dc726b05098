/*
 * Sends the old and new passwords through LoginViewModel.changePassword and shows a progress bar
 * while the save button is disabled. Success goes to ResponseHandler. An error stops the progress,
 * enables the button again and shows the message.
 */
package com.torritra.ui.activity.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.callbacks.ResponseHandler
import app.ui3.AppUtils
import com.torritra.models.login.PasswordRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.login.LoginViewModel
import databinding.LayoutChangePasswordBinding
import base.BaseActivity

/** Changes the signed-in user's password. */
class ChangePasswordActivity : BaseActivity<LayoutChangePasswordBinding>("ChangePasswordActivity") {

    val viewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_change_password)
        binding.imgBack.setOnClickListener { finish() }

        viewModel.changePasswordResponse.observe(this, ResponseHandler(this))
        viewModel.error.observe(this) {
            // Undoes the progress state so the user can try again after an error.
            showButtonProgress(binding.btnSave, false)
            AppUtils.showError(this, it, "")
        }
        binding.btnSave.setOnClickListener {
            showButtonProgress(binding.btnSave, true)
            // Both fields are sent exactly as typed, without trimming or any local check here.
            viewModel.changePassword(PasswordRequest(oldPassword = binding.edtOldPassword.text.toString(), password = binding.edtNewPassword.text.toString()))
        }
    }

    /**
     * true disables the button and shows the progress bar, and false reverses both.
     */
    fun showButtonProgress(button: View, show: Boolean) {
        AppUtils.setButtonEnabled(this, button, !show)
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
