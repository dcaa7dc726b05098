/*
 * Starts the Robolectric application and checks two things: it exposes its dependency graph as an
 * AppComponent, and it has stored the Firebase messaging token in PreferenceStore under
 * "DeviceToken".
 */
package com.torritra.application

import app.ui3.PreferenceStore
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TorritraApplicationClassTest {

    @Test
    fun buildsTheGraphAndStoresThePushToken() {
        val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass
        assertTrue(app.generatedComponent() is AppComponent)
        // Reading with a default means a missing token fails the assertion below rather than
        // throwing.
        val token = PreferenceStore.getInstance(app).getString("DeviceToken", "")
        assertTrue(token.isNotEmpty())
        // The stored value must equal the token Firebase itself reports, not just be any non-empty
        // text.
        assertEquals(FirebaseMessaging.getInstance().token.result, token)
    }
}
