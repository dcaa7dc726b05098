/*
 * Drives the event list against a local test backend. It covers the counts on the filter chips and
 * a tap that selects an event and opens login. It covers caching of the past and ongoing lists,
 * and loading every page when the first is short. A late page for All must not leak into Past, and
 * a long list must scroll through in order. The last test checks the update dialog that back
 * cannot close.
 */
package com.torritra.ui.activity.event_list

import app.mapping.LocalStore
import app.ui3.PreferenceStore
import com.torritra.models.event_list.EventListItem
import com.torritra.di.Store
import com.torritra.ui.activity.login.LoginActivity
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sheets.AppUpdateDialog
import testutil.HeldAnswer
import testutil.fingerTap
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class EventListActivityTest {

    @Before
    fun start() {
        // Port 0 lets the backend take any free port, and the base URL points the app at it.
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
        // The preference singleton is cleared and rebuilt, so each test gets a fresh instance for
        // the current application.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun resetEvent() {
        // A tap on an event changes the global eventId, so it is put back to "1" for the next
        // test.
        AppConfig.eventId = "1"
    }

    @Test
    fun listsTheEventsWithCountsAndATapOpensLogin() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        // Three events make up All. The child-count check waits until rows are actually laid out,
        // not just counted.
        idleUntil { activity.allEventsAdapter!!.itemCount == 3 && activity.binding.allEventRecyclerView.childCount > 1 }
        assertEquals(1, activity.ongoingEventsAdapter!!.itemCount)
        // Chip labels end with their counts in brackets: three in All, one Upcoming.
        assertEquals(true, activity.binding.chipAll.text.endsWith("(3)"))
        assertEquals(true, activity.binding.chipUpcoming.text.endsWith("(1)"))
        activity.binding.allEventRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Tapping the second row selects event "2" and opens login.
        assertEquals("2", AppConfig.eventId)
        activity.binding.chipPast.performClick()
        idleUntil { activity.allEventsAdapter!!.items!!.map { it.name } == listOf("SmartPack Meetup") }
        fun saved(key: String) = LocalStore.preferences.getString(key, "[]")
        // The cache writes happen after the list updates. The test waits until eventList holds
        // only the past Meetup, and until the ongoing list, with the Summit, is stored separately.
        idleUntil { saved("eventList")!!.let { it.contains("Meetup") && !it.contains("Summit") } && saved("ongoingEventList")!!.contains("Summit") }
        assertEquals(1, activity.ongoingEventsAdapter!!.itemCount)
        assertEquals(listOf("SmartPack Meetup"), LocalStore.load<List<EventListItem>>("eventList").blockingGet().map { it.name })
        // LocalStore reads both cached lists back with the same split.
        assertEquals(listOf("SmartPack Summit"), LocalStore.load<List<EventListItem>>("ongoingEventList").blockingGet().map { it.name })
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listsEveryPageWhenTheFirstDoesNotFillTheScreen() {
        // Eleven past events are added with ids 4 to 14, each "days" further back. With the three
        // seeded events, that makes fourteen rows.
        backend.Server.backend.events += (4..14).map { backend.m("id" to it, "name" to "Past event $it", "days" to -it) }
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        val list = activity.binding.allEventRecyclerView
        // Row 13 exists only if later pages were loaded, since this test's premise is that the
        // first page does not fill the screen.
        idleUntil { list.findViewHolderForAdapterPosition(13) != null }
        // A finger tap on the last row selects event "14".
        fingerTap(list.findViewHolderForAdapterPosition(13)!!.itemView)
        idleUntil { AppConfig.eventId == "14" }
        assertEquals("14", AppConfig.eventId)
        fingerTap(activity.binding.chipPast)
        // Past lists twelve events: the Meetup and the eleven added ones, with Past event 14 last
        // at index 11.
        idleUntil { activity.allEventsAdapter!!.itemCount == 12 && list.findViewHolderForAdapterPosition(11) != null }
        assertEquals("Past event 14", activity.allEventsAdapter!!.items!![11].name)

        // Past tapped while All's second page is on its way: that page, come first, adds nothing to Past's rows or the strip
        val held = HeldAnswer("POST", "events") { it.s("type") == "ALL" && it.i("page") == 2 }
        fingerTap(activity.binding.chipAll)
        // Past is tapped only once the All page-2 request has actually been made.
        idleUntil { held.asked }
        fingerTap(activity.binding.chipPast)
        held.release()
        idleUntil { activity.allEventsAdapter!!.itemCount == 12 && !activity.isLoading }
        // The ongoing strip keeps one event, and Past keeps its twelve rows in the same order.
        assertEquals(listOf(1, listOf("SmartPack Meetup") + (4..14).map { "Past event $it" }),
            listOf(activity.ongoingEventsAdapter!!.itemCount, activity.allEventsAdapter!!.items!!.map { it.name }))

        // With 50 events, the list opened from the main screen's exit, one pass of finger drags brings each on screen once, in order: a later page leaves the list where the finger left it
        testutil.signIn()
        // Events 4 to 50 bring the list to fifty rows.
        backend.Server.backend.events += (4..50).map { backend.m("id" to it, "name" to "Past event $it", "days" to -it) }
        // The help button on the main screen leads out to the event list.
        testutil.openMain().binding.btnHelp.performClick()
        val exited = Robolectric.buildActivity(EventListActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val rows = exited.binding.allEventRecyclerView
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        // Names are recorded as rows come on screen, until row 49, the fiftieth, is visible.
        val reached = testutil.rowsReached(rows, { it.findViewById<android.widget.TextView>(com.torritra.smartpack.R.id.txtName).text.toString() }) { rows.findViewHolderForAdapterPosition(49)?.itemView?.getGlobalVisibleRect(android.graphics.Rect()) == true }
        // Rows come in order: the Summit, Expo and Meetup, then past events 4 to 50.
        assertEquals(listOf("SmartPack Summit", "SmartPack Expo", "SmartPack Meetup") + (4..50).map { "Past event $it" }, reached)
    }

    @Test
    fun offersANewVersionInADialogThatBackCannotClose() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        var dialog: AppUpdateDialog? = null
        // The dialog is shown after the version check answers, so the test idles until it is found
        // by its tag.
        idleUntil { dialog = activity.supportFragmentManager.findFragmentByTag(AppUpdateDialog.TAG) as AppUpdateDialog?; dialog != null }
        // isCancelable false means back cannot close it, and the message names version 1.1.0.
        assertFalse(dialog!!.isCancelable)
        assertEquals("Version 1.1.0 is out.", dialog!!.binding.tvMessage.text.toString())
    }
}
