package settings

import android.content.Intent
import app.ui.sheet.FilterBottomSheetFragment
import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @After
    fun signOut() { PreferenceStore.instance = null }

    @Test
    fun boothTabFilterButtonOpensTheCategoryAndTagSheet() {
        val app = RuntimeEnvironment.getApplication()
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
        PreferenceStore.getInstance(app).putString("AccessToken", backend.Server.backend.login(backend.Server.backend.users[0])["accessToken"] as String)
        PreferenceStore.getInstance(app).putBoolean("IsLoggedIn", true)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        var next: Intent? = null
        idleUntil { next = shadowOf(app).nextStartedActivity; next != null }
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { activity.filteredTabs.any { it.tabOrignalName == "VIRTUAL_BOOTH" } && activity.isNavigationApiCalled }
        activity.selectTabByName("VIRTUAL_BOOTH", null)
        var booths: SettingsStore? = null
        idleUntil { booths = activity.supportFragmentManager.fragments.filterIsInstance<SettingsStore>().firstOrNull(); booths?.view != null }
        val button = booths!!.binding.filterBar.filterButton
        button.performClick()
        assertFalse(button.isEnabled)
        var sheet: FilterBottomSheetFragment? = null
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?; sheet?.tabItems?.size == 2 && button.isEnabled }
        assertEquals(listOf("Categories", "Tags"), sheet!!.tabItems.map { it.title })
        sheet!!.layoutBottomSheetVirtualBoothBinding.applyButton.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) == null }
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG))
    }
}
