/*
 * Checks both outcomes of the sign-up form against a freshly started backend and an empty
 * preference store. A new email must finish the activity with RESULT_OK and mark the user logged
 * in. It must also store an access token that the backend maps to the user it just created. An
 * email the backend already holds must show its error and store nothing.
 */
package com.torritra.ui.activity.signup

import android.app.Activity
import android.view.View
import app.ui3.PreferenceStore
import com.torritra.di.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {

    @Test
    fun signsUpSignsInAndReportsSuccess() {
        Store.baseUrl = backend.Server.start(0)
        // Dropping the cached store makes each test start signed out.
        PreferenceStore.instance = null
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        activity.binding.edtFirstName.setText("Mary")
        activity.binding.edtEmail.setText("mary@example.com")
        activity.binding.edtPassword.setText("secret-1")
        activity.binding.btnSignUp.performClick()
        // The activity finishes only after the sign-up and the sign-in that follows have both
        // succeeded.
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val prefs = PreferenceStore.getInstance(activity)
        assertTrue(prefs.getBoolean("IsLoggedIn", false))
        // The newest backend user is the one this sign-up created, so the stored token must
        // resolve to that user's id.
        assertEquals(backend.Server.backend.users.last()["userId"], backend.Server.backend.tokens[prefs.getString("AccessToken", "")])
        // The multi-event data is a JSON object whose first key is the event id "1".
        assertTrue(prefs.getString("MultiEventLoggedInUsersData", "").startsWith("{\"1\":"))
    }

    @Test
    fun aTakenEmailIsToldAndNothingIsStored() {
        testutil.freshSnackbars()
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        activity.binding.edtFirstName.setText("Ada")
        activity.binding.edtEmail.setText("ada@example.com")
        activity.binding.edtPassword.setText("secret-1")
        activity.binding.btnSignUp.performClick()
        // Waits for the spinner to hide and for the message to appear anywhere in the window's
        // text.
        idleUntil { activity.binding.progressBar.visibility == View.GONE && shadowOf(activity.window.decorView.rootView).innerText().contains("An account with this email exists") }
        assertFalse(activity.isFinishing)
        assertFalse(PreferenceStore.getInstance(activity).getBoolean("IsLoggedIn", false))
        assertTrue(shadowOf(activity.window.decorView.rootView).innerText().contains("An account with this email exists"))
    }
}
