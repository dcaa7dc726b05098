/*
 * Walks from the booth tab's search button into SearchActivity and checks the search results
 * against the backend's own data. One query is paged by scrolling until the booth results and the
 * other results fill the two lists. The radio group is then toggled and a category chosen. A page
 * reply is held back to check that a late page does not leak into the category list, and the
 * empty-result message closes the run.
 */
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import settings.SettingsStore
import testutil.HeldAnswer
import testutil.fingerTap
import testutil.idleUntil
import testutil.openTab
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    /**
     * Clearing the PreferenceStore singleton keeps this sign-in from leaking into later tests.
     */
    @After
    fun signOut() { PreferenceStore.instance = null }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun resultsFillBothListsPageOnScrollAndTabsToggleThemOnATap() {
        signIn().putBoolean("IsLoggedIn", true)
        val main = openTab("VIRTUAL_BOOTH") { it.isNavigationApiCalled }
        var booths: SettingsStore? = null
        // Polls the main activity's fragments until the SettingsStore one exists and has a view,
        // because the tab loads asynchronously.
        idleUntil { booths = main.supportFragmentManager.fragments.filterIsInstance<SettingsStore>().firstOrNull(); booths?.view != null }
        booths!!.binding.search.performClick()
        var opened: Intent? = null
        // nextStartedActivity removes each intent it returns, so the loop keeps the last one read
        // and stops once it is SearchActivity's.
        idleUntil { opened = shadowOf(main).nextStartedActivity; opened?.component?.className == SearchActivity::class.java.name }
        assertEquals(SearchActivity::class.java.name, opened!!.component!!.className)
        // Building the activity from the started intent passes along any extras the booth screen
        // put on it.
        val search = Robolectric.buildActivity(SearchActivity::class.java, opened).setup().get()
        val b = search.binding
        // A list that has no adapter yet counts as zero rows.
        val shown = { (b.rvFirstList.adapter?.itemCount ?: 0) + (b.rvSecondList.adapter?.itemCount ?: 0) }
        (1..30).forEach { i -> backend.Server.backend.booths += HashMap(backend.Server.backend.booths[0]).apply { put("id", 10 + i); put("exhibitorId", "${10 + i}"); put("name", "Gallery $i") } }
        b.layoutSearch.etSearch.setText("a")
        fingerTap(b.layoutSearch.ivSearch)
        // Ten rows make up the first page.
        idleUntil { shown() >= 10 }
        assertTrue(b.rvFirstList.adapter!!.itemCount > 0 && b.rvSecondList.adapter!!.itemCount > 0)
        // With 30 more booths, 49 results for "a", ten to a page, on a phone: dragging to the end lists each once, booths first, in the backend's order
        val (boothRows, otherRows) = backend.Server.backend.entities().filter { (it["name"] as String).contains("a", true) }.partition { it["context"] == "BOOTH" }
        // Each poll scrolls 1000 pixels further, until all 49 rows are in and no page request is
        // pending.
        idleUntil { b.nestedScrollView.scrollBy(0, 1000); shown() >= 49 && !search.loading }
        assertEquals(boothRows.map { it["name"] }, (b.rvFirstList.adapter as SearchResultsAdapter).results.map { it.name })
        assertEquals(otherRows.map { it["name"] }, (b.rvSecondList.adapter as SearchResultsAdapter).results.map { it.name })
        // A check set in code without the pressed state is expected to leave the lists as they
        // were.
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
        // The third radio button appears only after the category data arrives.
        idleUntil { b.radioGrpSelection.childCount == 3 }
        val programs = b.radioGrpSelection.getChildAt(1) as RadioButton
        assertEquals("Programs", programs.text.toString())
        programs.isPressed = true
        programs.isChecked = true
        idleUntil { b.rvCategoryList.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, b.categoryResultsLayout.visibility)
        assertEquals(setOf("Apollo Software", "Navy Labs"), (b.rvCategoryList.adapter as SearchResultsAdapter).results.map { it.name }.toSet())
        // Choosing Programs records "Software" as the only filter id.
        assertEquals(listOf("Software"), search.filterIds)
        // A category tapped while the next page of All's results is on its way lists that category's results alone
        val held = HeldAnswer("POST", "search") { it.i("page") == 2 }
        fingerTap(b.radioGrpSelection.getChildAt(0))
        idleUntil { held.asked }
        fingerTap(programs)
        held.release()
        idleUntil { (b.rvCategoryList.adapter as SearchResultsAdapter).results.map { it.name } == listOf("Apollo Software", "Navy Labs") }
        assertEquals(listOf("Apollo Software", "Navy Labs"), (b.rvCategoryList.adapter as SearchResultsAdapter).results.map { it.name })
        // A query with no matches must show the no-results layout and its message.
        b.layoutSearch.etSearch.setText("zzqx")
        b.layoutSearch.ivSearch.performClick()
        idleUntil { b.noResultsLayout.visibility == View.VISIBLE }
        assertEquals("No result found", (b.noResultsLayout.getChildAt(0) as TextView).text.toString())
    }
}
