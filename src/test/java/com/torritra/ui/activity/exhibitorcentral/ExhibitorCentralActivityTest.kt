package com.torritra.ui.activity.exhibitorcentral

import android.view.View
import app.ui2.ExhibitorCentralFragment
import app.ui3.PreferenceStore
import backend.Server
import com.torritra.di.Store
import com.torritra.smartpack.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import testutil.openProfileHome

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

    @Test
    fun theBoothButtonNeedsAPremiumBooth() {
        assertEquals(View.GONE, openProfileHome().binding.boothContainer.visibility)
    }

    @Test
    fun aPremiumBoothOpensExhibitorCentral() {
        prefs.putInt("isPremium", 1)
        @Suppress("UNCHECKED_CAST")
        (Server.backend.booths[2]["ratings"] as MutableMap<String, Int>)["101"] = 5
        Server.backend.addToBriefcase("101", "301")
        val home = openProfileHome()
        assertEquals(View.VISIBLE, home.binding.boothContainer.visibility)
        assertEquals("Navy Labs", home.binding.btnExhibitorCentral.text.toString())
        home.binding.btnExhibitorCentral.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ExhibitorCentralActivity::class.java.name, next.component!!.className)
        val central = Robolectric.buildActivity(ExhibitorCentralActivity::class.java, next).setup().get()
        idleUntil { central.supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null }
        val page = central.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ExhibitorCentralFragment
        idleUntil { page.binding.txtAnalytics.text.isNotEmpty() && page.binding.txtActiveUsers.text.isNotEmpty() && page.binding.txtDownloads.text.isNotEmpty() }
        assertEquals("Visits: 0\nBookmarks: 0\nDownloads: 1\nActive users: 1\nQuestions: 0\nRating: 5.0 (1)", page.binding.txtAnalytics.text.toString())
        assertEquals("Ada Lovelace", page.binding.txtActiveUsers.text.toString())
        assertEquals("Navy Labs brochure 1.pdf: 1\nNavy Labs brochure 2.pdf: 0", page.binding.txtDownloads.text.toString())
    }
}
