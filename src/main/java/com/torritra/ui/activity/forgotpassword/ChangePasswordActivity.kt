package com.torritra.ui.activity.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui3.AppUtils
import com.torritra.smartpack.R
import databinding.LayoutChangePasswordBinding
import base.BaseActivity

/** Changes the signed-in user's password. */
class ChangePasswordActivity : BaseActivity<LayoutChangePasswordBinding>("ChangePasswordActivity") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_change_password)
        binding.imgBack.setOnClickListener { finish() }
    }

    fun showButtonProgress(button: View, show: Boolean) {
        AppUtils.setButtonEnabled(this, button, !show)
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
