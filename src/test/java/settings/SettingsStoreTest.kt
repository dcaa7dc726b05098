package settings

import app.ui.sheet.FilterBottomSheetFragment
import app.ui3.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.signIn
import testutil.openMain

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @After
    fun signOut() { PreferenceStore.instance = null }

    @Test
    fun boothTabFilterButtonOpensTheCategoryAndTagSheet() {
        signIn().putBoolean("IsLoggedIn", true)
        val activity = openMain()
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
