package com.torritra.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui3.PreferenceStore
import com.google.android.exoplayer2.ui.e_2
import com.google.android.exoplayer2.ui.k_2
import com.google.gson.Gson
import com.torritra.models.login.LoginResponse
import com.torritra.smartpack.R
import com.torritra.ui.activity.main.MainActivity
import config.AppState
import databinding.LayoutLoginWithCodeBinding
import base.BaseActivity

/** Login with a code sent to the user; a successful login stores the session and opens the app. */
class LoginWithCodeActivity : BaseActivity<LayoutLoginWithCodeBinding>("LoginWithCodeActivity") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_login_with_code)
        AppState.isCodeLoginShown = true
        AppState.loginScreenOpen = true
        binding.imgClose.setOnClickListener(e_2(this))
        binding.frmCancel.setOnClickListener(k_2(this))
    }

    fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun onLoginSuccess(response: LoginResponse) {
        PreferenceStore.getInstance(this).apply {
            putString("LoggedInUserData", Gson().toJson(response))
            putString("AccessToken", response.accessToken)
            putBoolean("IsLoggedIn", true)
        }
        AppState.isCodeLoginShown = false
        AppState.loginScreenOpen = false
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
    }
}
