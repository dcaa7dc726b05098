/*
 * Tests the e-mailed code login, which tapLogin drives for a given address. One test follows a
 * plain sign-in into MainActivity and checks the session fields written to PreferenceStore. The
 * other turns on single-device login so that MainActivity waits until the user confirms in a
 * dialog. Each test starts its own backend and clears the PreferenceStore instance.
 */
package com.torritra.ui.activity.login

import com.torritra.smartpack.R
import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sheets.SingleDeviceLoginDialog
import testutil.idleUntil
import testutil.tapLogin

@RunWith(RobolectricTestRunner::class)
class LoginWithCodeActivityTest {

    @Before
    fun start() {
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
    }

    @Test
    fun signsInWithTheMailedCode() {
        val activity = tapLogin("ada@example.com")
        val started = shadowOf(activity)
        // Each nextStartedActivity read removes an intent, so the poll runs until the MainActivity
        // intent is the one it reads.
        idleUntil { started.nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertTrue(activity.isFinishing)
        val prefs = PreferenceStore.getInstance(activity)
        assertTrue(prefs.getBoolean("IsLoggedIn", false))
        assertEquals(listOf("101", "Ada"), listOf(prefs.getString("LoggedInUSerMongoId", ""), prefs.getString("LoggedInUserFirstName", "")))
        // The multi-event store is a JSON object keyed by event id, here "1", holding the
        // signed-in user's record.
        assertTrue(prefs.getString("MultiEventLoggedInUsersData", "").run { startsWith("{\"1\":{") && contains("\"loggedInUserMongoId\":\"101\"") })
        assertEquals(false, config.AppState.isCodeLoginShown)
        // The close icon must sit inside the cancel frame, so a tap on the icon lands on the
        // frame.
        assertEquals(activity.binding.frmCancel, activity.binding.imgClose.parent)
    }

    @Test
    fun asksBeforeSigningOutAnotherDevice() {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", true)
        // With single-device login on, an existing backend session for Ada is what makes the
        // second login ask before going on.
        backend.Server.backend.login(backend.Server.backend.byEmail("ada@example.com"))
        val activity = tapLogin("ada@example.com")
        var dialog: SingleDeviceLoginDialog? = null
        idleUntil { dialog = activity.supportFragmentManager.findFragmentByTag(SingleDeviceLoginDialog.TAG) as SingleDeviceLoginDialog?; dialog != null }
        // Until the dialog is confirmed, no activity may start.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.LOGGED_IN_ON_ANOTHER_DEVICE), dialog!!.binding.tvMessage.text.toString())
        dialog!!.binding.btnPositive.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
