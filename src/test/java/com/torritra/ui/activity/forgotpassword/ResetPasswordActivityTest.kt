package com.torritra.ui.activity.forgotpassword

import android.view.View
import com.torritra.smartpack.R
import com.torritra.ui.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResetPasswordActivityTest {

    @Test
    fun tellsTheLinkIsSentAndLeadsBackToLogin() {
        app.ui3.PreferenceStore.instance = null
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.RESET_LINK_SENT), activity.binding.txtTitle.text.toString())
        assertEquals(View.VISIBLE, activity.binding.relPoweredBy.relPoweredBy.visibility)
        activity.binding.txtBackToLogin.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
