package com.torritra.ui.activity.exhibitorcentral

import android.view.View
import app.profile.ProfileHomeFragment
import app.ui2.ExhibitorCentralFragment
import app.ui3.PreferenceStore
import backend.Server
import com.torritra.di.Store
import com.torritra.smartpack.R
import com.torritra.ui.activity.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class ExhibitorCentralActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceStore.getInstance(app)

    @Before
    fun signIn() {
        PreferenceStore.instance = null
        Store.baseUrl = Server.start(0)
        prefs.putString("AccessToken", Server.backend.login(Server.backend.users[1])["accessToken"] as String)
        prefs.putString("BoothName", "Navy Labs")
    }

    private fun home(): ProfileHomeFragment {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        var fragment: ProfileHomeFragment? = null
        idleUntil { fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ProfileHomeFragment?; fragment?.view != null }
        return fragment!!
    }

    @Test
    fun theBoothButtonNeedsAPremiumBooth() {
        assertEquals(View.GONE, home().binding.boothContainer.visibility)
    }

    @Test
    fun aPremiumBoothOpensExhibitorCentral() {
        prefs.putInt("isPremium", 1)
        val home = home()
        assertEquals(View.VISIBLE, home.binding.boothContainer.visibility)
        assertEquals("Navy Labs", home.binding.btnExhibitorCentral.text.toString())
        home.binding.btnExhibitorCentral.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ExhibitorCentralActivity::class.java.name, next.component!!.className)
        val central = Robolectric.buildActivity(ExhibitorCentralActivity::class.java, next).setup().get()
        idleUntil { central.supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null }
        assertTrue(central.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ExhibitorCentralFragment)
    }
}
