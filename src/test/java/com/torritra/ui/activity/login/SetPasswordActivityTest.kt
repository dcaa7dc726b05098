package com.torritra.ui.activity.login

import android.content.Intent
import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class SetPasswordActivityTest {

    @Test
    fun setsThePasswordAndSignsIn() {
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
        val server = backend.Server.backend
        val link = server.login(server.byEmail("ada@example.com"))["accessToken"] as String
        val intent = Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity::class.java).putExtra("token", link)
        val activity = Robolectric.buildActivity(SetPasswordActivity::class.java, intent).setup().get()
        activity.binding.edtPassword.setText("new-secret")
        activity.binding.btnSetPassword.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("new-secret", server.byEmail("ada@example.com")["password"])
        assertTrue(PreferenceStore.getInstance(activity).getBoolean("IsLoggedIn", false))
    }
}
