package com.torritra.ui.activity.login

import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sheets.SingleDeviceLoginDialog
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class LoginWithCodeActivityTest {

    @Before
    fun start() {
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
    }

    private fun logIn(): LoginWithCodeActivity {
        val activity = Robolectric.buildActivity(LoginWithCodeActivity::class.java).setup().get()
        activity.binding.edtEmail.setText("ada@example.com")
        activity.binding.btnSendCode.performClick()
        idleUntil { backend.Server.backend.outbox.isNotEmpty() }
        activity.binding.edtCode.setText(backend.Server.backend.outbox.last()["code"] as String)
        activity.binding.btnLogin.performClick()
        return activity
    }

    @Test
    fun signsInWithTheMailedCode() {
        val activity = logIn()
        val started = shadowOf(activity)
        idleUntil { started.nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertTrue(activity.isFinishing)
        assertTrue(PreferenceStore.getInstance(activity).getBoolean("IsLoggedIn", false))
        assertEquals(false, config.AppState.isCodeLoginShown)
    }

    @Test
    fun asksBeforeSigningOutAnotherDevice() {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", true)
        backend.Server.backend.login(backend.Server.backend.byEmail("ada@example.com"))
        val activity = logIn()
        var dialog: SingleDeviceLoginDialog? = null
        idleUntil { dialog = activity.supportFragmentManager.findFragmentByTag(SingleDeviceLoginDialog.TAG) as SingleDeviceLoginDialog?; dialog != null }
        assertNull(shadowOf(activity).nextStartedActivity)
        dialog!!.binding.btnPositive.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
