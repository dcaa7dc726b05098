/*
 * Checks that ChangePasswordActivity changes Ada's password only when the old one matches. A wrong
 * old password leaves the activity open, while the right one finishes the activity and the backend
 * then holds the new password.
 */
package com.torritra.ui.activity.forgotpassword

import app.ui3.PreferenceStore
import com.torritra.di.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {

    @Test
    fun changesThePasswordOnlyWithTheOldOne() {
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
        val server = backend.Server.backend
        val token = server.login(server.byEmail("ada@example.com"))["accessToken"] as String
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", token)
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.binding.edtOldPassword.setText("wrong-one")
        activity.binding.edtNewPassword.setText("new-secret")
        activity.binding.btnSave.performClick()
        // Once Save is enabled again, the rejected attempt is over and the activity must still be
        // open.
        idleUntil { activity.binding.btnSave.isEnabled }
        assertFalse(activity.isFinishing)
        // "smartpack" is the old password this backend accepts for Ada.
        activity.binding.edtOldPassword.setText("smartpack")
        activity.binding.btnSave.performClick()
        idleUntil { activity.isFinishing }
        assertEquals("new-secret", server.byEmail("ada@example.com")["password"])
    }
}
