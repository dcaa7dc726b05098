/*
 * Exercises the event feed tab and its post rows against the test backend on a 360x740 dp screen.
 * The first test covers the first page, paging on scroll, pull to refresh, a refresh racing a
 * pending page, opening a post, a refused refresh's error dialog, and reloading after Back and the
 * drawer; the second covers the options popup, marking interest, the interested-people sheet and
 * confirmed deletion. Refresh is fired through SwipeRefreshLayout's private listener field, and
 * HeldAnswer delays chosen backend replies to stage races.
 */
package feed

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.observers2.ConfirmDialogFragment
import app.sessions.FeedAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.models.feeds.FeedsItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.feed.FeedDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import dialogs.InterestedUsersSheet
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import testutil.HeldAnswer
import testutil.fingerDrag
import testutil.fingerTap
import testutil.idleUntil
import testutil.logIn
import testutil.openTab
import testutil.signIn
import java.time.Duration
import android.app.AlertDialog
import testutil.dialogsShowing

@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun feedTabListsTheEventPostsPagesOnScrollRefreshesAndOpensAPost() {
        signIn().putBoolean("IsLoggedIn", true)
        val server = backend.Server.backend
        // Eight posts p0 to p7 with createdAt 0 to 7, so p7 is newest.
        repeat(8) { server.posts += server.newPost("id" to "p$it", "userId" to "102", "feedType" to "DISCUSSION", "info" to "Post $it", "createdAt" to it.toLong()) }
        val activity = openTab("EVENT_FEED")
        val feed = activity.eventFeedFragment
        fun ids() = feed.feedAdapter?.items?.map { (it as FeedsItem).id }
        // Position 0 holds an item with a null id, then f4 to f1 and p7 to p2: ten posts, leaving
        // p1 and p0 for the next page.
        val firstPage = listOf(null, "f4", "f3", "f2", "f1", "p7", "p6", "p5", "p4", "p3", "p2")
        idleUntil { ids() == firstPage }
        assertEquals(firstPage, ids())
        val rows = feed.fragmentLayoutBinding.rvFeeds
        idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        // The first post row starts inside the scroll view's visible height.
        assertEquals(true, rows.findViewHolderForAdapterPosition(1)!!.itemView.top < feed.requireView().findViewById<NestedScrollView>(R.id.feedScroll).height)

        feed.requireView().findViewById<NestedScrollView>(R.id.feedScroll).scrollTo(0, 100_000)
        // The next page waits half a second before it is asked for, so the clock is moved past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        idleUntil { ids() == firstPage + listOf("p1", "p0") }
        // The second page brings only p1 and p0, after which hasMore is expected false.
        assertEquals(firstPage + listOf("p1", "p0") to false, ids() to feed.hasMore)

        val refresh = feed.binding!!.refreshLayout
        // Calls the listener directly, as a pull gesture would.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
        idleUntil { ids() == firstPage }
        assertEquals(firstPage, ids())
        // A pull while the next page waits its half second, its first page answered a moment later, lists the first page alone
        feed.requireView().findViewById<NestedScrollView>(R.id.feedScroll).apply { scrollTo(0, 0); scrollTo(0, 100_000) }
        // Holds the refresh's first-page reply.
        val held = HeldAnswer("POST", "feeds") { it.i("currentPage") == 1 }
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
        idleUntil { held.asked }
        // 600 ms lets the pending page's wait lapse while the refresh's reply is still held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        held.release()
        idleUntil { !feed.isLoading && ids()?.contains("p2") == true }
        // The list must equal the first page alone: nothing fetched against the old list may be
        // appended.
        assertEquals(firstPage, ids())

        val adapter = feed.feedAdapter!!
        // Binding position 1 in a fresh holder gives the first post's row without scrolling.
        val row = adapter.createViewHolder(feed.fragmentLayoutBinding.rvFeeds, 1).also { adapter.bindViewHolder(it, 1) } as FeedAdapter.FeedHolder
        assertEquals("Our booth tour", row.binding.txtInfo.text.toString())
        row.itemView.performClick()
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FeedDetailActivity::class.java.name to "f4", detail.component!!.className to (detail.getSerializableExtra("FeedsItem") as FeedsItem).id)

        // A pull the server refuses shows its error; OK, the server back, and the tab opened again shows none of it
        server.down += "feeds"
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
        idleUntil { dialogsShowing("Service Unavailable").isNotEmpty() }
        server.down.clear()
        shadowOf(Looper.getMainLooper()).idle()
        // OK is pressed only after the server is back, so any reload it triggers succeeds.
        dialogsShowing("Service Unavailable").forEach { it.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        activity.onBackPressed()
        activity.selectTabByName("EVENT_FEED", null)
        // After Back and reselecting the tab, the first page is listed again.
        idleUntil { feed.view != null && !feed.isLoading && ids() == firstPage }
        assertEquals(emptyList<AlertDialog>(), dialogsShowing("Service Unavailable"))

        // Paged to its end, left with Back and opened again from the drawer, the feed lists its first page on the new view, then still pages
        feed.requireView().findViewById<NestedScrollView>(R.id.feedScroll).scrollTo(0, 0)
        // Finger drags repeat until both pages are listed and loading has stopped.
        idleUntil { fingerDrag(feed.requireView().findViewById(R.id.feedScroll)); ids() == firstPage + listOf("p1", "p0") && !feed.isLoading }
        activity.onBackPressed()
        idleUntil { feed.view == null }
        // thirdItem opens the drawer sheet; its tab list is scrolled to EVENT_FEED before the tap.
        fingerTap(activity.findViewById(R.id.thirdItem))
        idleUntil { activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED }
        val tabs = activity.binding.rvTabs
        val at = activity.filteredTabs.indexOfFirst { it.tabOrignalName == "EVENT_FEED" }
        idleUntil { tabs.scrollToPosition(at); tabs.findViewHolderForAdapterPosition(at) != null }
        fingerTap(tabs.findViewHolderForAdapterPosition(at)!!.itemView)
        idleUntil { feed.view != null && !feed.isLoading }
        // Reads the adapter from the RecyclerView itself, so it checks what the new view shows.
        fun shown() = (feed.fragmentLayoutBinding.rvFeeds.adapter as FeedAdapter?)?.items?.map { (it as FeedsItem).id }
        idleUntil { shown() == firstPage }
        assertEquals(firstPage, shown())
        idleUntil { fingerDrag(feed.requireView().findViewById(R.id.feedScroll)); shown() == firstPage + listOf("p1", "p0") && !feed.isLoading }
        assertEquals(firstPage + listOf("p1", "p0"), shown())
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ownPostsOptionsDeleteItOnceConfirmedOthersOfferReportAndListTheirInterestedPeople() {
        logIn()
        val server = backend.Server.backend
        // 25 people are interested in the booth tour before Ada
        @Suppress("UNCHECKED_CAST")
        val fans = server.posts.first { it["id"] == "f4" }["interested"] as MutableSet<String>
        (1..25).forEach { i -> server.users += HashMap(server.users[3]).apply { put("id", "4$i"); put("userId", "4$i"); put("firstName", "Fan$i") }; fans += "4$i" }
        // A second post by user 101, used for the second deletion.
        backend.Server.backend.posts += backend.Server.backend.newPost("id" to "a2", "userId" to "101", "feedType" to "DISCUSSION", "info" to "Lunch at noon?", "createdAt" to 0L)
        val activity = openTab("EVENT_FEED")
        val feed = activity.eventFeedFragment
        // Six items: the null-id item and five posts.
        idleUntil { feed.feedAdapter?.items?.size == 6 }
        val adapter = feed.feedAdapter!!
        // Binds a fresh row at the position, taps its options icon and returns the popup
        // Robolectric last recorded.
        fun options(position: Int): View {
            val row = adapter.createViewHolder(feed.fragmentLayoutBinding.rvFeeds, 1).also { adapter.bindViewHolder(it, position) } as FeedAdapter.FeedHolder
            row.binding.imgOptions.performClick()
            return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        }
        // Position 1 belongs to another user, so the option reads Report.
        assertEquals("Report", options(1).findViewById<TextView>(R.id.txtDelete).text.toString())
        val row = adapter.createViewHolder(feed.fragmentLayoutBinding.rvFeeds, 1).also { adapter.bindViewHolder(it, 1) } as FeedAdapter.FeedHolder
        row.binding.txtInterested.performClick()
        idleUntil { (adapter.items[1] as FeedsItem).isIntrested == "true" }
        // Rebinding picks up the marked interest, so the second tap opens the interested-people
        // sheet.
        adapter.bindViewHolder(row, 1)
        row.binding.txtInterested.performClick()
        var interested: InterestedUsersSheet? = null
        idleUntil { interested = activity.supportFragmentManager.findFragmentByTag(InterestedUsersSheet.TAG) as InterestedUsersSheet?; interested?.adapter != null }
        // Finger drags on the list bring its last person on screen; each is listed once, in order
        val rows = interested!!.binding.recyclerView
        // Position 25 is the 26th person, the logged-in user.
        val lastShown = { rows.findViewHolderForAdapterPosition(25)?.itemView?.getGlobalVisibleRect(Rect()) == true }
        idleUntil { fingerDrag(rows); lastShown() }
        // The 25 fans in the order added, then the logged-in user last.
        assertEquals((1..25).map { "Fan$it ${server.users[3]["lastName"]}" } + "Ada Lovelace", interested!!.adapter!!.items.map { it?.name })
        assertTrue(lastShown())
        val own = options(4)
        assertEquals("Delete", own.findViewById<TextView>(R.id.txtDelete).text.toString())
        own.findViewById<View>(R.id.layoutDelete).performClick()
        var dialog: ConfirmDialogFragment? = null
        idleUntil { dialog = activity.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment?; dialog?.view != null }
        dialog!!.binding.btnPositive.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Your post was deleted" }
        // Only posts outside contests are compared; the post at position 4 is gone.
        assertEquals("Your post was deleted" to listOf("f2", "f3", "f4", "a2"),
            ShadowToast.getTextOfLatestToast() to backend.Server.backend.posts.filter { it["contestId"] == null }.map { it["id"] })
        // Deleting another post of one's own shows no answer at the tap: the first deletion's answer is not shown again
        options(5).findViewById<View>(R.id.layoutDelete).performClick()
        val first = dialog
        // Waits for a new dialog instance, not the first one still found by tag.
        idleUntil { dialog = activity.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment?; dialog !== first && dialog?.view != null }
        val toasts = ShadowToast.shownToastCount()
        dialog!!.binding.btnPositive.performClick()
        // The toast count is read right after the tap: no toast may appear at that moment.
        assertEquals(toasts, ShadowToast.shownToastCount())
    }
}
