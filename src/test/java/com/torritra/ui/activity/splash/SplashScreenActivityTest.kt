/*
 * Starts the splash screen against a fresh backend with no stored preferences. It expects exactly
 * one launch, of LoginActivity, read from the application's record of started intents. By then the
 * start-up calls must have stored a current language and an access token, so a token is stored
 * without any user signing in.
 */
package com.torritra.ui.activity.splash

import app.ui3.PreferenceStore
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ui.activity.login.LoginActivity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import utils.CommonUtils

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    @Test
    fun startsThroughTheStateCallToLogin() {
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TorritraApplicationClass)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val started = shadowOf(app)
        var next: android.content.Intent? = null
        idleUntil { next = started.nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // Draining the looper after the first launch must not start a second activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(started.nextStartedActivity)
        assertTrue(CommonUtils.getCurrentLanguage(app, true).isNotEmpty())
        assertTrue(PreferenceStore.getInstance(app).getString("AccessToken", "").isNotEmpty())
    }
}
