/*
 * Drives the Engage tab against the test backend on a 360x740 dp screen: status tabs with their
 * counts, one ContestListFragment per status, type chips, opening a contest, paging a long ongoing
 * list, filtering by a chip tap, and a chip tapped while a page request is held back. Between
 * stages the backend's contest list is changed and openTab reopens the tab, so each stage loads
 * fresh data; child fragments are looked up by status, not by pager position.
 */
package engage

import android.view.View
import com.torritra.models.contest.ContestListItem
import com.torritra.ui.activity.ContestNavigationActivity
import contests.ContestListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testutil.HeldAnswer
import testutil.fingerTap
import testutil.idleUntil
import testutil.openTab
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class EngageFragmentTest {
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachStatusTabListsItsContestsAndARowOpensItsContest() {
        signIn().putBoolean("IsLoggedIn", true)
        val activity = openTab("ENGAGE")
        val engage = activity.engageFragment
        // Tab titles gain their counts only once contests load, so waiting for "(1)" on all three
        // waits for data, not just the view.
        idleUntil { engage.view != null && (0..2).all { engage.binding.contestTabLayout.getTabAt(it)!!.text!!.endsWith("(1)") } }
        val tabs = engage.binding.contestTabLayout
        assertEquals(listOf("UPCOMING (1)", "ONGOING (1)", "ENDED (1)"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        val lists = engage.childFragmentManager.fragments.map { it as ContestListFragment }.associateBy { it.status }
        // One contest per status: c3 upcoming, c1 ongoing, c2 ended.
        assertEquals(listOf("c3", "c1", "c2"), listOf("UPCOMING", "ONGOING", "ENDED").map { lists[it]!!.contests!!.single().id })
        assertEquals(listOf("ALL", "ENTRY", "RESPONSE", "QUIZ"), lists["ONGOING"]!!.typeAdapter!!.tags.map { it.type })
        tabs.getTabAt(1)!!.select()
        val rows = lists["ONGOING"]!!.getBinding().contestRecyclerView
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        // The click should start ContestNavigationActivity with the contest and its status as
        // extras; Robolectric records the intent instead of launching it.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ContestNavigationActivity::class.java.name, opened.component!!.className)
        assertEquals("c1", (opened.getSerializableExtra("ContestDataItem") as ContestListItem).id)
        assertEquals("ONGOING", opened.getStringExtra("SelectedContestType"))

        (1..29).forEach { i -> backend.Server.backend.contests += HashMap(backend.Server.backend.contests[0]).apply { put("id", "cx$i"); put("contestName", "Contest $i"); if (i == 29) put("contestType", "RESPONSE") } }
        // Twenty-nine copies of the first stored contest, cx29 alone retyped RESPONSE, raise the
        // ongoing count to 30.
        val again = openTab("ENGAGE").engageFragment
        idleUntil { again.view != null && again.binding.contestTabLayout.getTabAt(1)?.text == "ONGOING (30)" }
        again.binding.contestTabLayout.getTabAt(1)!!.select()
        val ongoing = again.childFragmentManager.fragments.map { it as ContestListFragment }.first { it.status == "ONGOING" }
        // At least 30, since the list can arrive over more than one page.
        idleUntil { (ongoing.contestAdapter?.items?.size ?: 0) >= 30 }
        // c1 first, then the copies in the order they were added.
        assertEquals(listOf("c1") + (1..29).map { "cx$it" }, ongoing.contestAdapter!!.items.map { it.id })

        // The third chip, once the tab pager has settled on the tab
        fun responseChip(engage: EngageFragment, tab: ContestListFragment): View {
            val chips = tab.getBinding().typeRecyclerView
            idleUntil { chips.findViewHolderForAdapterPosition(2) != null && engage.binding.contestViewPager.apply { computeScroll() }.scrollX == tab.requireView().left }
            return chips.findViewHolderForAdapterPosition(2)!!.itemView
        }
        // The list scrolls and the type chips stay whole on screen, where a finger's tap on one lists that type's contests
        val chips = ongoing.getBinding().typeRecyclerView
        val chip = responseChip(again, ongoing)
        // The bottom edge of the list fragment in window coordinates.
        val page = IntArray(2).also { ongoing.requireView().getLocationInWindow(it) }[1] + ongoing.requireView().height
        // The list can still scroll down, the chip row is at least one chip tall, and the chip
        // ends above the page's bottom edge.
        assertTrue(ongoing.getBinding().contestRecyclerView.canScrollVertically(1) && chips.height >= chip.height && IntArray(2).also { chip.getLocationInWindow(it) }[1] + chip.height <= page)
        fingerTap(chip)
        // Only cx29 was given RESPONSE, so the filtered list holds it alone.
        idleUntil { ongoing.contestAdapter!!.items.map { it.id } == listOf("cx29") }
        assertEquals(listOf("cx29"), ongoing.contestAdapter!!.items.map { it.id })

        // RESPONSE tapped while All's second page is on its way, that page come first, lists only RESPONSE contests
        backend.Server.backend.contests += HashMap(backend.Server.backend.contests[0]).apply { put("id", "cr"); put("contestType", "RESPONSE") }
        // Holds the reply to page 2 of the All list until release, so the chip tap falls while
        // that page is pending.
        val held = HeldAnswer("POST", "contests/{action}") { it.path["action"] == "list" && it.s("feedType") == "ALL" && it.i("page") == 2 }
        val third = openTab("ENGAGE").engageFragment
        idleUntil { third.view != null && third.childFragmentManager.fragments.isNotEmpty() }
        third.binding.contestTabLayout.getTabAt(1)!!.select()
        val list = third.childFragmentManager.fragments.map { it as ContestListFragment }.first { it.status == "ONGOING" }
        // Scrolls on each round until the list asks for its second page.
        idleUntil { list.getBinding().contestRecyclerView.scrollBy(0, 1000); held.asked }
        fingerTap(responseChip(third, list))
        held.release()
        // Waits for cr to arrive and loading to end; every listed contest must then be RESPONSE,
        // so the late All page was not mixed in.
        idleUntil { !list.isLoading && list.contestAdapter!!.items.any { it.id == "cr" } }
        assertEquals(listOf("RESPONSE"), list.contestAdapter!!.items.map { it.contestType }.distinct())
    }
}
