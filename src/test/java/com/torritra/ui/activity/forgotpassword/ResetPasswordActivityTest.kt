/*
 * Follows the forgot-password path from LoginActivity. The forgot link opens
 * ForgotPasswordActivity, and sending an email finishes that activity, starts
 * ResetPasswordActivity and leaves a mail with a token link in the backend's outbox. The back link
 * on the reset screen then starts LoginActivity and finishes.
 */
package com.torritra.ui.activity.forgotpassword

import android.content.Intent
import android.view.View
import com.torritra.di.Store
import com.torritra.smartpack.R
import com.torritra.ui.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class ResetPasswordActivityTest {

    @Test
    fun tellsTheLinkIsSentAndLeadsBackToLogin() {
        Store.baseUrl = backend.Server.start(0)
        app.ui3.PreferenceStore.instance = null
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.txtForgotPassword.performClick()
        // Started intents are taken in turn until one names ForgotPasswordActivity, so intents
        // login started earlier are skipped; first() throws if none matches.
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java,
            generateSequence { shadowOf(login).nextStartedActivity }.first { it.component?.className == ForgotPasswordActivity::class.java.name }).setup().get()
        forgot.binding.edtEmail.setText("ada@example.com")
        forgot.binding.btnSend.performClick()
        var next: Intent? = null
        idleUntil { next = shadowOf(forgot).nextStartedActivity; next?.component?.className == ResetPasswordActivity::class.java.name }
        assertTrue(forgot.isFinishing)
        // The last mail in the outbox is the one just sent, and its link must carry a token=
        // query.
        assertTrue((backend.Server.backend.outbox.last()["link"] as String).contains("token="))
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java, next).setup().get()
        assertEquals(activity.getString(R.string.RESET_LINK_SENT), activity.binding.txtTitle.text.toString())
        // The powered-by row is an included layout, hence relPoweredBy reached twice.
        assertEquals(View.VISIBLE, activity.binding.relPoweredBy.relPoweredBy.visibility)
        activity.binding.txtBackToLogin.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
