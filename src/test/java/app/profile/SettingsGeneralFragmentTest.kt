/*
 * Tests the general settings tab. open() signs in, opens the SETTINGS section and waits until the
 * child SettingsGeneralFragment has a non-empty privacy policy link; that link marks the legal
 * links as loaded. One test follows the privacy link, saves the two-step switch to the backend and
 * opens blocked users. The other confirms account deletion and checks that both the session and
 * the backend user are gone.
 */
package app.profile

import android.content.Intent
import android.view.View
import app.observers2.ConfirmDialogFragment
import app.ui3.PreferenceStore
import backend.Server
import com.torritra.di.Store
import com.torritra.smartpack.R
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import testutil.openProfileSection
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class SettingsGeneralFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(): SettingsGeneralFragment {
        signIn()
        val settings = openProfileSection("SETTINGS") as SettingsFragment
        var general: SettingsGeneralFragment? = null
        idleUntil { general = settings.childFragmentManager.fragments.filterIsInstance<SettingsGeneralFragment>().firstOrNull(); general?.privacyPolicyLink?.isNotEmpty() == true }
        return general!!
    }

    @Test
    fun loadsLegalLinksSavesSwitchesAndOpensBlockedUsers() {
        val general = open()
        // The legal container must be visible and laid out with a height above zero.
        assertEquals(View.VISIBLE, general.binding.legalContainer.visibility)
        idleUntil { general.binding.legalContainer.height > 0 }
        assertEquals(true, general.binding.legalContainer.height > 0)
        assertEquals(true, (general.parentFragment as SettingsFragment).binding.tabLayout.height > 0)
        assertEquals(general.getString(R.string.TWO_STEP_PROFILE), general.binding.switchTwoStepProfile.text.toString())
        general.binding.tvPrivacyPolicy.performClick()
        // The privacy link must start an intent whose data is the base URL plus
        // files/privacy.html.
        assertEquals(Store.baseUrl + "files/privacy.html", shadowOf(app).nextStartedActivity.dataString)
        general.binding.switchTwoStepProfile.performClick()
        // The switch saves asynchronously; the backend's settings for user "101" must reach true.
        idleUntil { Server.backend.settingsOf("101")["twoStepProfile"] == true }
        assertEquals(true, Server.backend.settingsOf("101")["twoStepProfile"])
        general.binding.blockedUsers.performClick()
        assertEquals(BlockedUsersActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun deleteAccountConfirmedEndsTheSession() {
        val general = open()
        general.binding.deleteAccount.performClick()
        var dialog: ConfirmDialogFragment? = null
        idleUntil { dialog = general.requireActivity().supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment?; dialog?.view != null }
        dialog!!.binding.btnPositive.performClick()
        var next: Intent? = null
        // The login screen is not started at once after the confirm, so the next started intent is
        // polled.
        idleUntil { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertEquals("", PreferenceStore.getInstance(app).getString("AccessToken", "x"))
        // User "101" must be gone from the users list, and no token may still map to it.
        assertEquals(null to false, Server.backend.users.find { it["userId"] == "101" } to Server.backend.tokens.containsValue("101"))
    }
}
