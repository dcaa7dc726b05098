package app.ui.sheet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.sessions.FeedAdapter
import com.torritra.smartpack.R
import contestadapters.ReportTagsAdapter
import backend.Server
import com.google.android.material.snackbar.Snackbar
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import testutil.openMain
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class ReportUserDialogTest {

    private fun find(view: View): Snackbar.SnackbarLayout? = view as? Snackbar.SnackbarLayout
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun submit(reason: String): Pair<ReportUserDialog, String> {
        signIn()
        val activity = Robolectric.buildActivity(BlockedUsersActivity::class.java).setup().get()
        val sheet = ReportUserDialog().apply { attendeeTargetId = "103" }
        sheet.show(activity.supportFragmentManager, ReportUserDialog.TAG)
        idleUntil { sheet.view != null }
        sheet.binding.reasonInput.setText(reason)
        sheet.binding.btnSubmit.performClick()
        var bar: Snackbar.SnackbarLayout? = null
        idleUntil { bar = find(sheet.getSheetDialog().window!!.decorView); bar != null }
        return sheet to bar!!.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
    }

    @Test
    fun submitReportsTheUserWithTheReasonShowsTheAnswerAndCloses() {
        val (sheet, text) = submit("Spam")
        assertEquals("Thank you, the user is reported", text)
        assertEquals(listOf("103" to "Spam"), Server.backend.reports.map { it["userId"] to it["reason"] })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aReportWithoutReasonShowsTheServersErrorAndDisablesSubmit() {
        val (sheet, text) = submit("")
        assertEquals("reason is required", text)
        assertFalse(sheet.binding.btnSubmit.isEnabled)
        assertEquals(0, Server.backend.reports.size)
    }

    @Test
    fun anotherUsersFeedPostIsReportedFromItsOptionsWithThePickedReason() {
        signIn().apply { putBoolean("IsLoggedIn", true); putString("LoggedInUSerMongoId", "101") }
        val activity = openMain()
        idleUntil { activity.filteredTabs.any { it.tabOrignalName == "EVENT_FEED" } }
        activity.selectTabByName("EVENT_FEED", null)
        val feed = activity.eventFeedFragment
        idleUntil { feed.feedAdapter?.items?.size == 5 }
        val adapter = feed.feedAdapter!!
        val row = adapter.createViewHolder(feed.fragmentLayoutBinding.rvFeeds, 1).also { adapter.bindViewHolder(it, 1) } as FeedAdapter.FeedHolder
        row.binding.imgOptions.performClick()
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.layoutDelete).performClick()
        var sheet: ActionSheet? = null
        idleUntil { sheet = feed.parentFragmentManager.findFragmentByTag(ActionSheet.TAG) as ActionSheet?; sheet?.view != null }
        val tags = sheet!!.binding.rvTags
        (tags.adapter as ReportTagsAdapter).run { createViewHolder(tags, 0).also { bindViewHolder(it, 0) } }.itemView.performClick()
        sheet!!.binding.btnSubmit.performClick()
        var bar: Snackbar.SnackbarLayout? = null
        idleUntil { bar = find(activity.window.decorView); bar != null }
        assertEquals("Thank you, the post is reported", bar!!.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertEquals(listOf("f4" to "Others"), Server.backend.reports.map { it["feedId"] to it["reason"] })
        idleUntil { !sheet!!.isAdded }
        assertFalse(sheet!!.isAdded)
    }
}
