/*
 * Tests the filter on the virtual booth tab. The filter button must open FilterBottomSheetFragment
 * with Categories and Tags tabs, applying Software must narrow the exhibitor list, and reopening
 * must show Software still selected. Tapping it again and applying restores the full list of
 * three. The button stays disabled while a sheet opens, which stops repeated taps in between.
 */
package settings

import app.ui.sheet.FilterBottomSheetFragment
import app.virtualbooth.ExhibitorListFragment
import fragments.FilterListFragment
import app.ui3.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.openTab
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @After
    fun signOut() { PreferenceStore.instance = null }

    @Test
    fun boothTabFilterButtonOpensTheCategoryAndTagSheet() {
        signIn().putBoolean("IsLoggedIn", true)
        // The tab is selected only after the main screen has made its navigation call.
        val activity = openTab("VIRTUAL_BOOTH") { it.isNavigationApiCalled }
        var booths: SettingsStore? = null
        idleUntil { booths = activity.supportFragmentManager.fragments.filterIsInstance<SettingsStore>().firstOrNull(); booths?.view != null }
        booths!!.binding.pager.measure(0, 0); booths!!.binding.pager.layout(0, 0, 1000, 2000)
        var list: ExhibitorListFragment? = null
        // The exhibitor list lives in the booth fragment's child manager; the wait ends when all
        // three exhibitors are listed.
        idleUntil { list = booths!!.childFragmentManager.fragments.filterIsInstance<ExhibitorListFragment>().firstOrNull(); list?.adapter?.items?.size == 3 }
        val button = booths!!.binding.filterBar.filterButton
        button.performClick()
        // Right after the tap the button must be disabled, and it must turn enabled again once the
        // sheet shows its two tabs.
        assertFalse(button.isEnabled)
        var sheet: FilterBottomSheetFragment? = null
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?; sheet?.tabItems?.size == 2 && button.isEnabled }
        assertEquals(listOf("Categories", "Tags"), sheet!!.tabItems.map { it.title })
        var categories = categories(sheet!!)
        idleUntil { categories.items.map { it.title } == listOf("Hardware", "Software") }
        tapSoftware(categories)
        sheet!!.layoutBottomSheetVirtualBoothBinding.applyButton.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) == null }
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG))
        // Only Software exhibitors stay, in their listed order.
        idleUntil { list!!.adapter!!.items.map { it.name } == listOf("Apollo Software", "Navy Labs") }

        idleUntil { button.isEnabled }
        button.performClick()
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?; sheet?.tabItems?.size == 2 }
        categories = categories(sheet!!)
        // On reopening, the sheet must remember the earlier pick: Hardware unselected and Software
        // selected.
        idleUntil { categories.items.map { it.title to it.isSelected } == listOf("Hardware" to false, "Software" to true) }
        tapSoftware(categories)
        sheet!!.layoutBottomSheetVirtualBoothBinding.applyButton.performClick()
        idleUntil { list!!.adapter!!.items.map { it.name } == listOf("Babbage Instruments", "Apollo Software", "Navy Labs") }
    }

    private fun categories(sheet: FilterBottomSheetFragment): FilterListFragment {
        // The pager is laid out so the first tab's fragment is created before it is read from
        // tabItems.
        sheet.layoutBottomSheetVirtualBoothBinding.filterViewPager.run { measure(0, 0); layout(0, 0, 1000, 2000) }
        return sheet.tabItems[0].fragment as FilterListFragment
    }

    private fun tapSoftware(categories: FilterListFragment) {
        val rows = categories.binding.recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // Position 1 is Software, after Hardware, in the category order checked above.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    }
}
