/*
 * Tests the notification list sheet in two hosts, against a freshly signed-in test backend. In
 * ViewAllNavigationActivity, it checks paging through the nested scroll view, mark-as-read with
 * exactly one snackbar, no snackbar while a second mark-read answer is held, and that cancel
 * finishes the host. From the main screen's notification icon, it checks that accepting a meeting
 * request updates the backend and hides the row's answer buttons, and that reopening lists every
 * notification.
 */
package notification

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.sessions.NotificationAdapter
import backend.Route
import com.google.android.material.snackbar.Snackbar
import com.torritra.smartpack.R
import com.torritra.ui.activity.ViewAllNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import testutil.idleUntil
import testutil.fingerTap
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class NotificationListFragmentTest {

    /**
     * This is a getter, read on each use, so it follows whatever Server.backend is after signIn
     * has started it.
     */
    private val server get() = backend.Server.backend

    @Before
    fun signIn() {
        testutil.signIn()
    }

    /**
     * open shows the sheet and waits until its dialog exists and the recycler has its
     * NotificationAdapter.
     */
    private fun open(host: ViewAllNavigationActivity): NotificationListFragment {
        val sheet = NotificationListFragment.newInstance("ViewAllNavigationActivity")
        sheet.show(host.supportFragmentManager, NotificationListFragment.TAG)
        idleUntil { sheet.dialog != null && sheet.binding.notificationRecycler.adapter is NotificationAdapter }
        return sheet
    }

    @Test
    fun listsNotificationsMarksThemReadAndClosesTheFullScreenHost() {
        // Ten FEED notifications fill the first page; scrolling then brings in an eleventh, which
        // the backend already holds and whose title is checked below.
        repeat(10) { server.notify("101", "FEED", "1", "Like $it") }
        val host = Robolectric.buildActivity(ViewAllNavigationActivity::class.java).setup().get()
        val sheet = open(host)
        val recycler = sheet.binding.notificationRecycler
        idleUntil { recycler.adapter!!.itemCount == 10 }
        // The dialog window is laid out so the nested scroll view gets a real height.
        sheet.dialog!!.window!!.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY)); layout(0, 0, 1000, 1900) }
        assertTrue(sheet.binding.nestedScrollView.height > 0)
        // Shrinking the scroll view to 200 pixels and scrolling to the end triggers the next page
        // load.
        sheet.binding.nestedScrollView.run { measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)); layout(0, 0, 1000, 200); scrollTo(0, 100000) }
        idleUntil { recycler.adapter!!.itemCount == 11 }
        // Measuring with 0 (unspecified) and laying out 2000 tall gives every row a view holder,
        // including position 10.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 2000)
        val row = (recycler.findViewHolderForAdapterPosition(10) as NotificationAdapter.ViewHolder).binding
        assertEquals("New comment on your post", row.txtTitle.text.toString())
        assertEquals(View.GONE, row.btnAccept.visibility)
        // bars counts Snackbar layouts anywhere in a view tree by recursing through each
        // ViewGroup's children.
        fun bars(v: View): Int = if (v is Snackbar.SnackbarLayout) 1 else (v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { bars(g.getChildAt(it)) } } ?: 0
        sheet.binding.txtMarkAsRead.performClick()
        idleUntil { server.notifications.all { it["isRead"] == true } && bars(host.window.decorView) == 1 }
        assertTrue(server.notifications.all { it["isRead"] == true })
        // Tapped again, no message shows before this tap's answer: the first answer is not shown again at the tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val markRead = server.routes.first { it.method == "POST" && it.rx.matches("notifications/mark-read") }
        val held = CountDownLatch(1)
        // The new route goes first in the list; its handler blocks on the latch, then passes the
        // request to the original mark-read handler.
        server.routes.add(0, Route("POST", "notifications/mark-read", false) { held.await(); markRead.handler(it) })
        sheet.binding.txtMarkAsRead.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The count is taken while the answer is still held, so any bar seen here could not come
        // from this tap's answer.
        val shown = bars(host.window.decorView)
        // The latch is released so the held request finishes and does not stay blocked.
        held.countDown()
        assertEquals(0, shown)
        sheet.binding.frmCancel.performClick()
        idleUntil { host.isFinishing }
        assertTrue(host.isFinishing)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun acceptsAMeetingRequestFromItsRowWhichThenOffersNoAnswer() {
        // A MEETING notification for user 101; with the one the backend already holds, the list
        // shows two rows.
        server.notify("101", "MEETING", "1", "Katherine Johnson has sent you a meeting request for 18 December, 10:00 AM - 10:30 AM")
        val main = testutil.openMain()
        main.findViewById<View>(R.id.imgNotification).performClick()
        var sheet: NotificationListFragment? = null
        idleUntil { sheet = main.supportFragmentManager.findFragmentByTag(NotificationListFragment.TAG) as NotificationListFragment?; sheet?.dialog != null && sheet!!.binding.notificationRecycler.adapter?.itemCount == 2 }
        val recycler = sheet!!.binding.notificationRecycler
        // row() lays the recycler out again and returns row 0's current binding, since the holder
        // can be rebound after an answer.
        fun row() = recycler.run { measure(0, 0); layout(0, 0, 1000, 2000); findViewHolderForAdapterPosition(0) as NotificationAdapter.ViewHolder }.binding
        // The long text wraps and leaves both answers on the phone's screen, where a finger taps Accept
        idleUntil { recycler.findViewHolderForAdapterPosition(0) != null }
        val shown = (recycler.findViewHolderForAdapterPosition(0) as NotificationAdapter.ViewHolder).binding
        assertEquals(View.VISIBLE, shown.btnAccept.visibility)
        val decor = sheet!!.dialog!!.window!!.decorView
        // Each button's left edge in the window must be at 0 or more, its width above 0, and its
        // right edge within the dialog's width.
        assertTrue(listOf(shown.btnAccept, shown.btnDecline).all { b -> IntArray(2).also { b.getLocationInWindow(it) }[0].let { it >= 0 && b.width > 0 && it + b.width <= decor.width } })
        fingerTap(shown.btnAccept)
        idleUntil { row().btnAccept.visibility == View.GONE }
        assertEquals(listOf("ACCEPTED", View.GONE, View.GONE), listOf(server.meetings[0]["status"], row().btnAccept.visibility, row().btnDecline.visibility))

        // With more than a page of notifications, each is listed though the first page leaves the list's end on a phone's screen
        repeat(11) { server.notify("101", "FEED", "1", "Like $it") }
        // The sheet is closed and reopened so the list loads again after 11 more FEED
        // notifications: 2 earlier rows plus 11 gives 13.
        sheet!!.dismiss()
        idleUntil { main.supportFragmentManager.findFragmentByTag(NotificationListFragment.TAG) == null }
        main.findViewById<View>(R.id.imgNotification).performClick()
        var again: NotificationListFragment? = null
        idleUntil { again = main.supportFragmentManager.findFragmentByTag(NotificationListFragment.TAG) as NotificationListFragment?; (again?.binding?.notificationRecycler?.adapter?.itemCount ?: 0) >= 13 }
        assertEquals(13, again!!.binding.notificationRecycler.adapter!!.itemCount)
    }
}
