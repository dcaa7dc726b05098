package com.torritra.ui.activity.search

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import app.ui3.PreferenceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingsStore
import testutil.HeldAnswer
import testutil.idleUntil
import testutil.openTab
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @After
    fun signOut() { PreferenceStore.instance = null }

    @Test
    fun resultsFillBothListsPageOnScrollAndTabsToggleThemOnATap() {
        signIn().putBoolean("IsLoggedIn", true)
        val main = openTab("VIRTUAL_BOOTH") { it.isNavigationApiCalled }
        var booths: SettingsStore? = null
        idleUntil { booths = main.supportFragmentManager.fragments.filterIsInstance<SettingsStore>().firstOrNull(); booths?.view != null }
        booths!!.binding.search.performClick()
        var opened: Intent? = null
        idleUntil { opened = shadowOf(main).nextStartedActivity; opened?.component?.className == SearchActivity::class.java.name }
        assertEquals(SearchActivity::class.java.name, opened!!.component!!.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, opened).setup().get()
        val b = search.binding
        val shown = { (b.rvFirstList.adapter?.itemCount ?: 0) + (b.rvSecondList.adapter?.itemCount ?: 0) }
        b.layoutSearch.etSearch.setText("a")
        b.layoutSearch.ivSearch.performClick()
        idleUntil { shown() == 10 }
        assertEquals(10, shown())
        assertTrue(b.rvFirstList.adapter!!.itemCount > 0 && b.rvSecondList.adapter!!.itemCount > 0)
        b.nestedScrollView.layoutParams.height = 50
        b.nestedScrollView.requestLayout()
        idleUntil { b.nestedScrollView.height == 50 }
        b.nestedScrollView.scrollTo(0, 100000)
        idleUntil { shown() > 10 }
        assertTrue(shown() > 10)
        b.radioSecondList.isChecked = true
        assertEquals(View.VISIBLE, b.layoutFirstList.visibility)
        b.radioFirstList.isPressed = true
        b.radioFirstList.isChecked = true
        assertEquals(View.VISIBLE, b.layoutFirstList.visibility)
        assertEquals(View.GONE, b.layoutSecondList.visibility)
        assertEquals("${b.rvFirstList.adapter!!.itemCount} result(s) found for \"a\" (Booth)", b.tvResultTitle.text.toString())
        b.radioAll.isPressed = true
        b.radioAll.isChecked = true
        assertEquals(View.VISIBLE, b.layoutSecondList.visibility)
        idleUntil { b.radioGrpSelection.childCount == 3 }
        val programs = b.radioGrpSelection.getChildAt(1) as RadioButton
        assertEquals("Programs", programs.text.toString())
        programs.isPressed = true
        programs.isChecked = true
        idleUntil { b.rvCategoryList.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, b.categoryResultsLayout.visibility)
        assertEquals(setOf("Apollo Software", "Navy Labs"), (b.rvCategoryList.adapter as SearchResultsAdapter).results.map { it.name }.toSet())
        assertEquals(listOf("Software"), search.filterIds)
        // A category tapped while the next page of All's results is on its way lists that category's results alone
        (b.radioGrpSelection.getChildAt(0) as RadioButton).apply { isPressed = true; isChecked = true }
        idleUntil { shown() == 10 }
        val held = HeldAnswer("POST", "search") { it.i("page") == 2 }
        b.nestedScrollView.scrollTo(0, 0)
        b.nestedScrollView.scrollTo(0, 100000)
        idleUntil { held.asked }
        programs.isChecked = true
        held.release()
        idleUntil { (b.rvCategoryList.adapter as SearchResultsAdapter).results.map { it.name } == listOf("Apollo Software", "Navy Labs") }
        assertEquals(listOf("Apollo Software", "Navy Labs"), (b.rvCategoryList.adapter as SearchResultsAdapter).results.map { it.name })
        b.layoutSearch.etSearch.setText("zzqx")
        b.layoutSearch.ivSearch.performClick()
        idleUntil { b.noResultsLayout.visibility == View.VISIBLE }
        assertEquals("No result found", (b.noResultsLayout.getChildAt(0) as TextView).text.toString())
    }
}
