/*
 * Exercises the People tab of the main screen under Robolectric against the in-process backend:
 * paging, recommendations, bookmarks, the filter sheet and notes. Each test opens the main
 * activity, selects PEOPLE, and polls with idleUntil for the fragment's loading flags before
 * acting, because server answers arrive asynchronously. The second test signs in through post,
 * then changes the backend's users and marks between steps, so later assertions depend on that
 * order. HeldAnswer keeps a chosen request pending until release, which lets the test leave or
 * switch the list while an answer is still on its way.
 */
package app.ui

import app.sessions.AttendeeProfileFragment
import app.ui.sheet.FilterBottomSheetFragment
import app.ui.sheet.NotesBottomSheet
import fragments.FilterListFragment
import app.ui3.PreferenceStore
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.torritra.di.Store
import org.json.JSONObject
import com.torritra.smartpack.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.HeldAnswer
import testutil.fingerDrag
import testutil.fingerTap
import testutil.idleUntil
import testutil.logIn
import testutil.openMain
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class PeopleFragmentTest {
    /**
     * Sends a JSON POST to Store.baseUrl plus path and returns the raw reply body, with email and
     * code nested under payload.data. With a null code, org.json drops the key, so the send-code
     * request carries only the email. Reading inputStream throws on an HTTP error status, which
     * fails the test at that point.
     */
    private fun post(path: String, code: String?): String {
        val c = URL(Store.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(JSONObject().put("payload", JSONObject().put("data", JSONObject().put("email", "ada@example.com").put("code", code))).toString().toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * Walks the view tree depth first and collects the message of each Snackbar found: a
     * SnackbarLayout yields its one text and is not searched further, any other ViewGroup yields
     * its children's texts in child order, and a plain view yields nothing.
     */
    private fun snackbarTexts(view: View): List<String> = (view as? Snackbar.SnackbarLayout)?.let { listOf(it.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()) }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { snackbarTexts(g.getChildAt(it)) } }.orEmpty()

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun peopleOpenedAgainAfterBackStillListsTheBookmarkedAttendee() {
        logIn()
        val activity = openMain()
        // Both flags are awaited before selecting, so the PEOPLE tab has loaded when it is looked
        // up by name.
        idleUntil { activity.filteredTabs.isNotEmpty() && activity.isNavigationApiCalled }
        activity.selectTabByName("PEOPLE", null)
        val people = activity.peopleFragment
        idleUntil { people.attendeeAdapter != null && !people.isLoading }
        // Back removes the People view while the fragment object stays referenced; waiting for a
        // null view makes the bookmark below land while the tab is closed.
        activity.onBackPressed()
        idleUntil { people.view == null }
        // The bookmark goes straight into the backend's marks, not through the UI, so the reopened
        // tab can learn of it only from a new request.
        backend.Server.backend.run { marks += mark("101", "ATTENDEE", "103") }
        activity.selectTabByName("PEOPLE", null)
        idleUntil { people.view != null && !people.isLoading }
        // fingerTap sends a real touch, so the toggle switches to bookmarks the way a user's tap
        // would.
        fingerTap(people.binding.toggleSwitch)
        // Waits until the list holds exactly user 103, the one attendee bookmarked for viewer 101
        // above.
        idleUntil { !people.isLoading && people.attendees.map { it.userId } == listOf("103") }
        assertEquals(listOf("103"), people.attendees.map { it.userId })
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun peopleTabListsTheAttendeesWhoseBookmarkToggleAddsAndRemoves() {
        // Port 0 lets the system choose a free port; the returned base URL points Store.baseUrl,
        // which post reads, at this server.
        Store.baseUrl = backend.Server.start(0)
        // Asks for a login code; the backend keeps what it sent in its outbox, and the last outbox
        // entry is the code used next.
        post("auth/login-code/send", null)
        // Exchanges that code for an access token, read from success.data.accessToken in the
        // reply.
        val token = JSONObject(post("auth/login-code", backend.Server.backend.outbox.last()["code"] as String)).getJSONObject("success").getJSONObject("data").getString("accessToken")
        val prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication())
        // The token and IsLoggedIn are written before openMain, so they are already in place when
        // the activity starts.
        prefs.putString("AccessToken", token)
        prefs.putBoolean("IsLoggedIn", true)
        // Seven copies of user 3 get ids 201 to 207 and first names Guest1 to Guest7, giving the
        // list more attendees to page through.
        val server = backend.Server.backend
        (1..7).forEach { i -> server.users += HashMap(server.users[3]).apply { put("id", "20$i"); put("userId", "20$i"); put("firstName", "Guest$i") } }
        val activity = openMain()
        idleUntil { activity.filteredTabs.isNotEmpty() && activity.isNavigationApiCalled }
        activity.selectTabByName("PEOPLE", null)
        val people = activity.peopleFragment
        idleUntil { people.attendeeAdapter != null && !people.isLoading }
        // Asks for at most three more pages, each only while isLastPage is false, and waits for
        // each load to end before the next, so pages arrive one at a time.
        repeat(3) { if (!people.isLastPage) DeferredAction(people).run(); idleUntil { !people.isLoading } }
        // Equal distinct and total counts of 12 show that no attendee came back twice across
        // pages.
        assertEquals(12, people.attendees.map { it.userId }.distinct().size)
        assertEquals(12, people.attendees.size)
        assertEquals("Grace", people.attendees[0].firstName)
        // Back, then People again lists each attendee and each recommended person once, in order, from the first page, also when People was left while its recommendations were on their way
        val all = people.attendees.map { it.userId } to people.members.map { it.userId }
        // asks counts every recommendations request, and only the first one is held, so the
        // request from the second reopen answers at once.
        val asks = AtomicInteger()
        val late = HeldAnswer("POST", "people/recommendations") { asks.incrementAndGet() == 1 }
        activity.onBackPressed()
        activity.selectTabByName("PEOPLE", null)
        // Waits until the held request has reached the server, then lets 300 ms of main-looper
        // time pass with it still pending before leaving again.
        idleUntil { late.asked }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        activity.onBackPressed()
        activity.selectTabByName("PEOPLE", null)
        // Releasing only after the second reopen delivers the first, stale recommendations answer
        // to a fragment that has already asked again.
        late.release()
        // asks equal to 2 confirms that the second reopen fetched recommendations on its own.
        idleUntil { asks.get() == 2 && people.view != null && !people.isLoading && people.binding.recommendationList.adapter != null }
        repeat(3) { if (!people.isLastPage) DeferredAction(people).run(); idleUntil { !people.isLoading } }
        // Ids, order and the adapter's 12 rows are compared in one assertion, so a failure shows
        // all of them together.
        assertEquals(listOf(all, 12), listOf(people.attendees.map { it.userId } to people.members.map { it.userId }, people.binding.attendeeList.adapter?.itemCount))
        assertEquals(listOf(R.string.BOOKMARKS, R.string.RECOMMENDATIONS).map { people.getString(it) }, listOf(people.binding.toggleSwitch.text.toString(), people.binding.recommendationTitle.text.toString()))
        // Binds a fresh holder for position 0 outside the RecyclerView and clicks its bookmark
        // icon; the server check shows position 0 is attendee 102.
        val adapter = people.attendeeAdapter as AttendeeProfileFragment
        val row = adapter.createViewHolder(people.binding.attendeeList, 0).also { adapter.bindViewHolder(it, 0) }
        row.binding!!.imgBookmark.performClick()
        idleUntil { server.marked("101", "ATTENDEE", "102") }
        assertTrue(server.marked("101", "ATTENDEE", "102"))
        // The toggle now switches to bookmarks, which should be the single attendee just marked.
        people.binding.toggleSwitch.performClick()
        idleUntil { !people.isLoading && people.attendees.size == 1 }
        assertEquals(listOf("Grace"), people.attendees.map { it.firstName })
        val bookmarked = people.attendeeAdapter as AttendeeProfileFragment
        // Clicking the bookmark again in the bookmarks view removes the mark on the server.
        bookmarked.createViewHolder(people.binding.attendeeList, 0).also { bookmarked.bindViewHolder(it, 0) }.binding!!.imgBookmark.performClick()
        idleUntil { !server.marked("101", "ATTENDEE", "102") }
        assertTrue(!server.marked("101", "ATTENDEE", "102"))
        // Holds only page 2 of the unfiltered list, isBookmark NO; page 1 and bookmark requests
        // pass straight through.
        val held = HeldAnswer("POST", "chat/attendees") { it.i("page") == 2 && it.s("isBookmark") == "NO" }
        // Switches back to everyone before any page-2 request is made.
        people.binding.toggleSwitch.performClick()
        // Bookmarks tapped while the next page of everyone is on its way, that page come first, lists the bookmarked person alone
        idleUntil { if (!people.isLoading && !people.isLastPage) DeferredAction(people).run(); held.asked }
        // A new bookmark for 103 is added on the server while that page is held, then the
        // bookmarks view is opened with a real tap.
        server.marks += server.mark("101", "ATTENDEE", "103")
        fingerTap(people.binding.toggleSwitch)
        // Releasing after the switch lets the stale page answer arrive first; the assertion below
        // requires it not to appear in the bookmarks list.
        held.release()
        idleUntil { !people.isLoading && people.attendees.any { it.userId == "103" } }
        assertEquals(listOf("103"), people.attendees.map { it.userId })
        people.binding.toggleSwitch.performClick()
        // Back to everyone; ten or more rows are enough to know the full list loaded again.
        idleUntil { !people.isLoading && people.attendees.size >= 10 }

        // 30 attendees more, from 30 other countries
        val zones = (1..30).map { "Zone%02d".format(it) }
        // Thirty copies of user 3 get ids 700 to 7029 and countries Zone01 to Zone30, so the
        // country list asserted below has 3 + 30 entries.
        zones.forEachIndexed { i, zone -> server.users += HashMap(server.users[3]).apply { put("id", "70$i"); put("userId", "70$i"); put("country", zone) } }
        // Opens the filter sheet, assigning sheet inside the poll until its first tab's list
        // fragment has an adapter and items.
        people.binding.filterContainer.performClick()
        var sheet: FilterBottomSheetFragment? = null
        idleUntil { sheet = people.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?; (sheet?.tabItems?.firstOrNull()?.fragment as FilterListFragment?)?.let { it.adapterRef != null && it.items.isNotEmpty() } == true }
        val industries = sheet!!.tabItems[0].fragment as FilterListFragment
        val tags = industries.adapterRef!!
        // Selects the Aerospace industry by binding a holder at its index and clicking it, without
        // scrolling the list.
        tags.createViewHolder(industries.binding.recyclerView, 0).also { tags.bindViewHolder(it, industries.items.indexOfFirst { it.title == "Aerospace" }) }.itemView.performClick()
        assertEquals(listOf("Industry", "Interests", "country", "designation"), sheet!!.tabItems.map { it.title })
        // The country tab, tapped with a finger, is dragged until its last country shows: each is listed once, in order
        val pager = sheet!!.layoutBottomSheetVirtualBoothBinding.filterViewPager
        // Taps the third tab in the tab strip, the country tab, with a real touch.
        fingerTap((sheet!!.layoutBottomSheetVirtualBoothBinding.tabLayoutFilter.getChildAt(0) as ViewGroup).getChildAt(2))
        // computeScroll advances the pager's scroller on each poll; scrollX of two widths means
        // page 2 is fully in view.
        idleUntil { pager.computeScroll(); pager.scrollX == 2 * pager.width }
        val countries = sheet!!.tabItems[2].fragment as FilterListFragment
        idleUntil { countries.adapterRef != null && countries.items.isNotEmpty() }
        // Position 32 is the last of the 33 countries; it counts as shown once any part of its row
        // is visible on screen.
        val lastShown = { countries.binding.recyclerView.findViewHolderForAdapterPosition(32)?.itemView?.getGlobalVisibleRect(Rect()) == true }
        // Drags the list once per poll until the last country is visible.
        idleUntil { fingerDrag(countries.binding.recyclerView); lastShown() }
        assertEquals(listOf("NL", "UK", "US") + zones, countries.items.map { it.title })
        assertTrue(lastShown())
        // Picks index 2, which is US in the order asserted above.
        countries.adapterRef!!.run { createViewHolder(countries.binding.recyclerView, 0).also { bindViewHolder(it, 2) }.itemView.performClick() }
        // Apply is clicked only after it has been laid out with a height.
        idleUntil { sheet!!.layoutBottomSheetVirtualBoothBinding.applyButton.height > 0 }
        assertTrue(sheet!!.layoutBottomSheetVirtualBoothBinding.applyButton.height > 0)
        sheet!!.layoutBottomSheetVirtualBoothBinding.applyButton.performClick()
        // The industry and country filters together leave a single attendee.
        idleUntil { !people.isLoading && people.attendees.size == 1 }
        assertEquals(listOf("Grace"), people.attendees.map { it.firstName })

        val rows = people.attendeeAdapter as AttendeeProfileFragment
        // A fresh holder bound to row 0 gives the notes button for attendee 102, matching the
        // 101|102 key checked below.
        val noteRow = rows.createViewHolder(people.binding.attendeeList, 0).also { rows.bindViewHolder(it, 0) }
        noteRow.binding!!.imgNotes.performClick()
        var notes: NotesBottomSheet? = null
        // The notes sheet is looked up in the activity's fragment manager, not the fragment's.
        idleUntil { notes = activity.supportFragmentManager.findFragmentByTag(NotesBottomSheet.TAG) as NotesBottomSheet?; notes?.view != null }
        notes!!.bottomSheetBinding.notesText.setText("Met at the keynote")
        notes!!.bottomSheetBinding.btnSave.performClick()
        // Saving has to both remove the sheet and show the confirmation Snackbar.
        idleUntil { !notes!!.isAdded && "Note saved successfully" in snackbarTexts(activity.window.decorView) }
        // The server stores notes under the viewer id and the attendee id joined by |.
        assertEquals("Met at the keynote", server.userNotes["101|102"])
        assertTrue("Note saved successfully" in snackbarTexts(activity.window.decorView))
        noteRow.binding!!.imgNotes.performClick()
        // Waiting for hasNotes means the field is checked only after the saved note has been put
        // back in.
        idleUntil { notes = activity.supportFragmentManager.findFragmentByTag(NotesBottomSheet.TAG) as NotesBottomSheet?; notes?.hasNotes == true }
        assertEquals("Met at the keynote", notes!!.bottomSheetBinding.notesText.text.toString())
    }
}
