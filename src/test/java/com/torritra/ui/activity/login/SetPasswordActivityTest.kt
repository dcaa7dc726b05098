/*
 * Runs the password-reset flow from end to end. ForgotPasswordActivity mails a link, and
 * SetPasswordActivity receives the token taken from it. That screen first refuses a
 * three-character password, then accepts a longer one, signs the user in and opens MainActivity.
 */
package com.torritra.ui.activity.login

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testutil.fingerTap
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class SetPasswordActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun setsThePasswordFromTheMailedLinkAfterARefusedOneAndSignsIn() {
        testutil.freshSnackbars()
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
        val server = backend.Server.backend
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        forgot.binding.edtEmail.setText("ada@example.com")
        fingerTap(forgot.binding.btnSend)
        idleUntil { forgot.isFinishing }
        // The backend's outbox records each mail. The token is the text after "token=" in the last
        // mail's link.
        val link = (server.outbox.last()["link"] as String).substringAfter("token=")
        val intent = Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity::class.java).putExtra("token", link)
        val activity = Robolectric.buildActivity(SetPasswordActivity::class.java, intent).setup().get()
        activity.binding.edtPassword.setText("abc")
        fingerTap(activity.binding.btnSetPassword)
        // Walks the view tree depth-first and collects the text of every TextView. A view that is
        // neither a TextView nor a ViewGroup adds nothing.
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: listOf()
        // "abc" has 3 characters, so the refusal message must appear somewhere in the window,
        // whichever view shows it.
        idleUntil { "The password needs 6 characters or more" in texts(activity.window.decorView) }
        assertTrue("The password needs 6 characters or more" in texts(activity.window.decorView))
        activity.binding.edtPassword.setText("Vinterhage#3")
        fingerTap(activity.binding.btnSetPassword)
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The backend now holds the new password for Ada's record, proving the token reached the
        // server.
        assertEquals("Vinterhage#3", server.byEmail("ada@example.com")["password"])
        assertTrue(PreferenceStore.getInstance(activity).getBoolean("IsLoggedIn", false))
    }
}
