/*
 * Drives the profile's bookmark section end to end: bookmarks are seeded through Server.backend,
 * and the test then reads both the fragments' own lists and their bound views. One test runs in
 * sequence on shared backend state. The booth tab's single bookmark is removed, then the people
 * tab is pulled twice and cleared. Next, 37 booths and 13 people are added to exercise paging
 * while pulls race page loads, and finally the speakers tab is left and reopened. Each later step
 * relies on marks that earlier steps added or removed, so the steps cannot be reordered freely.
 * Pulls to refresh are started by reading SwipeRefreshLayout's private mListener field.
 */
package app.profile

import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.adapters.BookmarkRecyclerAdapter
import com.torritra.smartpack.R
import backend.Server
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import testutil.HeldAnswer
import testutil.idleUntil
import testutil.openProfileSection
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class BookmarksBoothTabFragmentTest {

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun listsTheBookmarkedBoothsAndRemovesOne() {
        // signIn has to come first; me is the first entry of Server.backend.users, and its userId
        // keys both seeded marks.
        signIn()
        val me = Server.backend.users[0]
        // One EXHIBITOR mark and one ATTENDEE mark, so the booth tab should list exactly one booth
        // and the people tab exactly one person.
        Server.backend.marks += Server.backend.mark(me["userId"] as String, "EXHIBITOR", "2")
        Server.backend.marks += Server.backend.mark(me["userId"] as String, "ATTENDEE", "102")
        val tabs = openProfileSection("BOOKMARK")
        var found: BookmarksBoothTabFragment? = null
        // The block both assigns found and returns whether it is non-null, so the wait captures
        // the fragment as soon as the pager's child fragment manager holds one.
        idleUntil { found = tabs.childFragmentManager.fragments.filterIsInstance<BookmarksBoothTabFragment>().firstOrNull(); found != null }
        val booths = found!!
        // idleFor moves the main looper's clock by 500 ms, so work posted there with a delay gets
        // to run before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        idleUntil { booths.bookmarkedExhibitors.isNotEmpty() }
        assertEquals(listOf("Apollo Software"), booths.bookmarkedExhibitors.map { it?.name })
        // Row 0 is the only bookmarked booth. Clicking its bookmark icon must empty
        // bookmarkedExhibitors and remove every mark containing "|EXHIBITOR|" from the backend.
        val row = booths.binding.bookmarksRecycler.findViewHolderForAdapterPosition(0) as BookmarkRecyclerAdapter.ViewHolder
        row.binding.imgBookmark.performClick()
        idleUntil { booths.bookmarkedExhibitors.isEmpty() }
        assertEquals(View.VISIBLE, booths.binding.emptyStateView.visibility)
        // Being VISIBLE is not enough: the wait runs until layout has given the empty state a
        // nonzero height.
        idleUntil { booths.binding.emptyStateView.height > 0 }
        assertTrue(booths.binding.emptyStateView.height > 0)
        assertTrue(Server.backend.marks.none { it.contains("|EXHIBITOR|") })

        // Page 1 of the pager holds the people tab. BookmarksFragment also serves the SPEAKER tab,
        // so the fragment is picked out by type "ATTENDEE".
        tabs.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        var people: BookmarksFragment? = null
        idleUntil { people = tabs.childFragmentManager.fragments.filterIsInstance<BookmarksFragment>().find { it.type == "ATTENDEE" }; people?.binding?.rvBookmarks?.findViewHolderForAdapterPosition(0) is BookmarksFragment.BookmarkAdapter.Holder }
        // A second pull while the first one's page is on its way lists the person once
        val pull = ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(people!!.binding.swipeRefreshLayout, "mListener")
        pull.onRefresh(); pull.onRefresh()
        // Thread.sleep lets real time pass, unlike idleFor, which only advances the looper's
        // clock.
        Thread.sleep(300)
        idleUntil { people!!.attendees.isNotEmpty() && people!!.binding.rvBookmarks.findViewHolderForAdapterPosition(0) != null }
        // Only "102", the one ATTENDEE mark seeded above, may be listed, so the two quick pulls
        // must not list it twice.
        assertEquals(listOf("102"), people!!.attendees.map { it.id })
        val person = people!!.binding.rvBookmarks.findViewHolderForAdapterPosition(0) as BookmarksFragment.BookmarkAdapter.Holder
        assertEquals("Grace Hopper", person.binding.txtName.text.toString())
        person.binding.bookmarkIcon.performClick()
        idleUntil { people!!.attendees.isEmpty() }
        // Pairing the adapter count with backend.marked lets one assertion check both that the
        // list is empty and that the mark is gone.
        assertEquals(0 to false, people!!.binding.rvBookmarks.adapter!!.itemCount to Server.backend.marked("101", "ATTENDEE", "102"))

        (1..37).forEach { i -> Server.backend.booths += HashMap(Server.backend.booths[2]).apply { put("id", 10 + i); put("exhibitorId", "${10 + i}"); put("name", "Booth $i") }
            // Each copy of booths[2] gets id and exhibitorId 10+i and the name "Booth i", plus a
            // matching EXHIBITOR mark by "101". For example, i=1 gives id 11 named "Booth 1", and
            // i=37 gives id 47.
            Server.backend.marks += Server.backend.mark("101", "EXHIBITOR", "${10 + i}") }
        // Page 2, held until a pull to refresh, comes before the refresh asks for page 1: each booth is listed once, in order
        val held = HeldAnswer("POST", "bookmarks") { it.i("page") == 2 }
        val again = openProfileSection("BOOKMARK")
        var many: BookmarksBoothTabFragment? = null
        // The wait ends on held.asked rather than on the fragment, so by then many is set and the
        // page 2 request is already waiting.
        idleUntil { many = again.childFragmentManager.fragments.filterIsInstance<BookmarksBoothTabFragment>().firstOrNull(); held.asked }
        // The pull starts before the release, so the refresh's page 1 request is running when the
        // held page 2 answers.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(many!!.binding.refreshLayout, "mListener").onRefresh()
        held.release()
        Thread.sleep(300)
        // Scrolling 1000 px on every check keeps the list asking for more pages. The assertion
        // then requires exactly the 37 names in order, so any duplicate or reordering fails.
        idleUntil { many!!.binding.bookmarksRecycler.scrollBy(0, 1000); many!!.bookmarkedExhibitors.size >= 37 && !many!!.loadingNextPage }
        assertEquals((1..37).map { "Booth $it" }, many!!.bookmarkedExhibitors.map { it?.name })
        // A pull while the next page waits its half second before it is asked for lists each booth once, in order, also after the last page
        val late = openProfileSection("BOOKMARK")
        var grid: BookmarksBoothTabFragment? = null
        // Ten booths shown while loadingNextPage is true means the first page is in and the next
        // is pending. idleFor(300) then lands the pull inside the half-second wait before that
        // page is requested.
        idleUntil { grid = late.childFragmentManager.fragments.filterIsInstance<BookmarksBoothTabFragment>().firstOrNull(); grid?.bookmarkedExhibitors?.size == 10 && grid!!.loadingNextPage }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(grid!!.binding.refreshLayout, "mListener").onRefresh()
        val pulled = SystemClock.uptimeMillis()
        // The 2000 ms floor keeps the wait going past the delayed next-page request and any later
        // page, so a late page appended twice would show before the assertion.
        idleUntil { grid!!.binding.bookmarksRecycler.scrollBy(0, 1000); SystemClock.uptimeMillis() > pulled + 2000 && grid!!.bookmarkedExhibitors.size >= 37 && !grid!!.loadingNextPage }
        assertEquals((1..37).map { "Booth $it" }, grid!!.bookmarkedExhibitors.map { it?.name })

        // 13 bookmarked people, ten to a page: scrolling the People tab to its end lists all 13 once, in order
        (1..13).forEach { i -> Server.backend.users += HashMap(Server.backend.users[1]).apply { put("id", "${300 + i}"); put("userId", "${300 + i}"); put("firstName", "Person"); put("lastName", "$i") }
            // Copies of users[1] get ids 301 to 313, first name "Person" and last name i, each
            // with an ATTENDEE mark by "101".
            Server.backend.marks += Server.backend.mark("101", "ATTENDEE", "${300 + i}") }
        val crowd = openProfileSection("BOOKMARK")
        crowd.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        var listed: BookmarksFragment? = null
        idleUntil { listed = crowd.childFragmentManager.fragments.filterIsInstance<BookmarksFragment>().find { it.type == "ATTENDEE" }
            // Each check scrolls the people list, then waits for position 12, the thirteenth
            // person, to be bound with no load in flight.
            listed?.binding?.rvBookmarks?.scrollBy(0, 1000); listed?.binding?.rvBookmarks?.findViewHolderForAdapterPosition(12) != null && !listed!!.isLoading }
        assertEquals((1..13).map { "Person $it" }, listed!!.attendees.map { "${it.firstName} ${it.lastName}" })
        // Position 12 must show "Person 13", which ties the list data to what is bound on screen.
        assertEquals("Person 13", (listed!!.binding.rvBookmarks.findViewHolderForAdapterPosition(12) as BookmarksFragment.BookmarkAdapter.Holder).binding.txtName.text.toString())

        // The Speakers tab left for the Booth tab and opened again lists each speaker once
        Server.backend.marks += Server.backend.mark("101", "SPEAKER", "1")
        // The one SPEAKER mark is for id "1", and the final assertion expects it to be "Alan
        // Turing".
        val revisit = openProfileSection("BOOKMARK")
        val pager = revisit.requireView().findViewById<ViewPager>(R.id.viewPager)
        // speakers() only matches a fragment that still has a view, so it returns null once paging
        // away tears the view down; the wait after switching to page 0 relies on this.
        fun speakers() = revisit.childFragmentManager.fragments.filterIsInstance<BookmarksFragment>().find { it.type == "SPEAKER" && it.view != null }
        pager.currentItem = 2
        idleUntil { speakers()?.speakers?.isNotEmpty() == true && !speakers()!!.isLoading }
        pager.currentItem = 0
        idleUntil { speakers() == null }
        pager.currentItem = 2
        val reopened = SystemClock.uptimeMillis()
        // After reopening, the wait lasts at least 1000 ms of uptime and until loading ends, so a
        // second load that appended the speaker again would reach the assertion.
        idleUntil { SystemClock.uptimeMillis() > reopened + 1000 && speakers()?.isLoading == false }
        assertEquals(listOf("Alan Turing"), speakers()!!.speakers.map { it.name })
    }
}
