/*
 * Shows the screen confirming that a password reset link was sent. It themes the status bar,
 * inflates the layout, shows or hides the branding footer based on a stored flag, fills in the
 * title and message, and wires two click targets. Everything in onCreate after the status bar
 * setup depends on setContentView running first, because binding is lateinit. Cancel closes only
 * this screen. Back-to-login opens the login screen and clears the task stack beneath it.
 */
package com.torritra.ui.activity.forgotpassword

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.torritra.di.Store
import com.torritra.smartpack.R
import com.torritra.ui.activity.login.LoginActivity
import databinding.LayoutResetPasswordBinding
import app.dispatch.ActivityRef
import theme.ThemeColors
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import views.LayoutFactory

class ResetPasswordActivity : ActivityRef<LayoutResetPasswordBinding>("ResetPasswordActivity"),
    View.OnClickListener {

    /**
     * Assigned from setContentView in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutResetPasswordBinding

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ThemeColors.getStatusBarColor(this)

        // Luminance below 0.5 counts as dark. For example, black gives 0.0, so the
        // light-status-bar flag is cleared and the icons stay light; white gives 1.0, so the flag
        // is set and the icons turn dark.
        val mIsColorDark = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        // The light-status-bar flag only exists from API 23, so on older versions the existing
        // flags are written back unchanged.
        window.decorView.systemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mIsColorDark) {
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                window.decorView.systemUiVisibility
            }

        binding = DataBindingUtil.setContentView(this, R.layout.layout_reset_password)

        binding.relPoweredBy.imgLogo.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.appColor
            )
        )

        // Create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            // Only the preferences field is set here, and the branding check below reads through
            // it.
            PreferenceStore.instance = PreferenceStore()
            // The file name includes the app name and Store.eventType, so a different key
            // reads a separate preference file.
            PreferenceStore.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_${getString(io.agora.rtc.R.string.app_name)}_${Store.eventType}",
                0
            )
        }
        // A missing key returns the default true, so the footer shows; comparing with == true
        // sends a null result to the gone branch.
        if (PreferenceStore.instance?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
            LayoutFactory.visible(binding.relPoweredBy.relPoweredBy)
        } else {
            LayoutFactory.gone(binding.relPoweredBy.relPoweredBy)
        }

        binding.relPoweredBy.txtPoweredBy.text = "${getString(R.string.POWERED_BY)} Eventra"

        binding.imgCancel.setImageResource(R.drawable.ic_cancel)
        binding.imgCancel.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )

        val title: String = resources.getString(R.string.RESET_LINK_SENT)
        val text: String = resources.getString(R.string.RESET_YOUR_PASSWORD_PROMPT)
        binding.txtTitle.text = title
        binding.txtMessage.text = text
        binding.frmCancel.setBackground(
            AppUtils.createRoundedDrawable(
                ContextCompat.getColor(this, R.color.color_e0e0e0),
                ContextCompat.getColor(this, R.color.color_e0e0e0),
                0,
                resources.getDimension(R.dimen._500sdp), 1
            )
        )

        // The back-to-login button is forced into its enabled look before its listener is
        // attached.
        AppUtils.setButtonEnabled(this, binding.txtBackToLogin, true)

        binding.txtBackToLogin.setOnClickListener(this)
        binding.frmCancel.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        // The !! throws on a null view; this listener is registered only on frmCancel and
        // txtBackToLogin.
        if (p0!!.id == R.id.frmCancel) {
            finish()
        } else if (p0.id == R.id.txtBackToLogin) {
            startActivity(Intent(applicationContext, LoginActivity::class.java))
            // finishAffinity closes this activity and those below it with the same affinity, so
            // Back from the login screen cannot return to the reset flow.
            finishAffinity()
        }
    }


}
