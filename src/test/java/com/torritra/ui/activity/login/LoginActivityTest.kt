/*
 * Starts LoginActivity against a freshly started test backend and checks what it stores from the
 * state call before it hands off to the code-login screen.
 */
package com.torritra.ui.activity.login

import app.ui3.PreferenceStore
import com.torritra.di.Store
import config.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun storesTheEventsLabelsAndFlagsThenOpensCodeLogin() {
        Store.baseUrl = backend.Server.start(0)
        // Clears the PreferenceStore instance left by any earlier test, and resets the code-login
        // flag.
        PreferenceStore.instance = null
        AppState.isCodeLoginShown = false
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so the same poll both
        // reads and keeps it.
        idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(LoginWithCodeActivity::class.java.name, next!!.component!!.className)
        val prefs = PreferenceStore.getInstance(activity)
        assertEquals("SmartPack Summit", prefs.getString("EVENT_NAME", ""))
        assertTrue(prefs.getBoolean("RESTRICT_LOGIN", false))
        assertTrue(prefs.getString("AccessToken", "") in backend.Server.backend.tokens)
        // The activity keeps the state-call answer, whose OTP flag is "YES" here.
        assertEquals("YES", activity.stateCallResponse!!.isOtpLogin)
    }
}
