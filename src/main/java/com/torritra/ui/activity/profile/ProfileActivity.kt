/*
 * Shows the loader, registers handlers for the profile-fields answer and for errors, then requests
 * the profile fields with an empty Request. setupTabs hides the loader and puts
 * ProfileHomeFragment into the container. logout clears the stored login and restarts at
 * LoginActivity.
 */
package com.torritra.ui.activity.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.callbacks.ResponseHandler
import app.dispatch.ResponseObserver
import app.profile.ProfileHomeFragment
import app.ui3.PreferenceStore
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallResponse
import com.torritra.smartpack.R
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.viewmodels.user.ProfileSettingViewModel
import databinding.EventActivity
import main.ui.BaseActivity

/** The signed-in user's profile: loads the profile settings, then shows the profile home. */
class ProfileActivity : BaseActivity<EventActivity>("ProfileActivity") {

    private val settingViewModel by viewModels<ProfileSettingViewModel>()
    var stateCallResponse: StateCallResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        binding.loader.visibility = View.VISIBLE
        settingViewModel.profileResponse.observe(this, ResponseObserver(this))
        settingViewModel.error.observe(this, ResponseHandler(this))
        settingViewModel.updateProfileFields(Request())
    }

    fun setupTabs() {
        hideLoader()
        // After recreation the fragment manager already holds the restored fragment, so a new one
        // is added only when the container is empty, never twice.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, ProfileHomeFragment()).commit()
        }
    }

    fun hideLoader() {
        binding.loader.visibility = View.GONE
    }

    /** Ends the session on this device and returns to login. */
    fun logout(context: Context) {
        // Both writes happen before LoginActivity starts, so it opens after the stored session has
        // already been cleared.
        PreferenceStore.getInstance(context).apply {
            putString("AccessToken", "")
            putBoolean("IsLoggedIn", false)
        }
        startActivity(Intent(context, LoginActivity::class.java))
        // finishAffinity removes every activity of this task, so back from login cannot return to
        // a signed-in screen.
        finishAffinity()
    }
}
