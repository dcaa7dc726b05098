/*
 * Robolectric tests submit reports of a user or a post, then check both the message each sheet
 * shows and what the test backend stores in its reports list. find walks a view tree depth first
 * to locate a snackbar. submit shows ReportUserDialog for user 103 over BlockedUsersActivity,
 * types the reason, clicks submit and waits for a snackbar inside the sheet's own dialog window.
 * Post reports start from the options popup of a feed post or a contest entry and go through
 * ActionSheet. In the contest case, success is reported in an alert dialog rather than a snackbar.
 */
package app.ui.sheet

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks2.ContestFragment
import app.contest.ContestFragmentHolder
import app.sessions.FeedAdapter
import com.torritra.smartpack.R
import backend.Server
import com.google.android.material.snackbar.Snackbar
import com.torritra.models.contest.ContestListItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import testutil.idleUntil
import testutil.fingerTap
import testutil.logIn
import testutil.openTab
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class ReportUserDialogTest {

    /**
     * Returns the view itself when it is a SnackbarLayout; otherwise returns the first match among
     * its children in order. It gives null for a non-group view or for a group with no match.
     */
    private fun find(view: View): Snackbar.SnackbarLayout? = view as? Snackbar.SnackbarLayout
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun submit(reason: String): Pair<ReportUserDialog, String> {
        signIn()
        // The activity serves only as the host whose fragment manager shows the sheet.
        val activity = Robolectric.buildActivity(BlockedUsersActivity::class.java).setup().get()
        // The target id is set before show, so the submitted report carries userId 103.
        val sheet = ReportUserDialog().apply { attendeeTargetId = "103" }
        sheet.show(activity.supportFragmentManager, ReportUserDialog.TAG)
        // Waits for the view to exist, because binding is read right after.
        idleUntil { sheet.view != null }
        sheet.binding.reasonInput.setText(reason)
        sheet.binding.btnSubmit.performClick()
        var bar: Snackbar.SnackbarLayout? = null
        // The snackbar is searched for in the sheet dialog's window, not the activity's. It
        // appears asynchronously once the server answers.
        idleUntil { bar = find(sheet.getSheetDialog().window!!.decorView); bar != null }
        // Returns the sheet along with the snackbar's text, so callers can check both the sheet's
        // state and the answer shown.
        return sheet to bar!!.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
    }

    @Test
    fun submitReportsTheUserWithTheReasonShowsTheAnswerAndCloses() {
        val (sheet, text) = submit("Spam")
        assertEquals(listOf("Report user", "Reason"), listOf(sheet.binding.tvTitle.text.toString(), sheet.binding.reasonInput.hint?.toString()))
        assertEquals("Thank you, the user is reported", text)
        assertEquals(listOf("103" to "Spam"), Server.backend.reports.map { it["userId"] to it["reason"] })
        // Advances the main looper by one second of time, so the sheet's delayed close runs before
        // isAdded is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(sheet.isAdded)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aReportWithoutReasonShowsTheServersErrorAndTheReasonIsThenSentFromTheSameSheet() {
        // With an empty reason, the server's error text is shown and no report is stored.
        val (sheet, text) = submit("")
        assertEquals("reason is required", text)
        assertEquals(0, Server.backend.reports.size)
        val decor = sheet.getSheetDialog().window!!.decorView
        // Waits for the error snackbar to leave before retrying from the same sheet.
        idleUntil { find(decor) == null }
        sheet.binding.reasonInput.setText("Spam")
        val button = sheet.binding.btnSubmit
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        // The button must have a width and its bottom edge must lie inside the decor view.
        // Otherwise the finger tap below could miss it.
        assertTrue(button.width > 0 && at[1] + button.height <= decor.height)
        fingerTap(button)
        idleUntil { Server.backend.reports.isNotEmpty() }
        assertEquals(listOf("103" to "Spam"), Server.backend.reports.map { it["userId"] to it["reason"] })
    }

    @Test
    fun anotherUsersFeedPostIsReportedFromItsOptionsWithThePickedReason() {
        logIn()
        val activity = openTab("EVENT_FEED")
        val feed = activity.eventFeedFragment
        // Waits for the feed's five items. Position 1 is used as another user's post.
        idleUntil { feed.feedAdapter?.items?.size == 5 }
        val adapter = feed.feedAdapter!!
        val row = adapter.createViewHolder(feed.fragmentLayoutBinding.rvFeeds, 1).also { adapter.bindViewHolder(it, 1) } as FeedAdapter.FeedHolder
        row.binding.imgOptions.performClick()
        // On another user's post, the popup's layoutDelete entry opens the report ActionSheet.
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.layoutDelete).performClick()
        var sheet: ActionSheet? = null
        idleUntil { sheet = feed.parentFragmentManager.findFragmentByTag(ActionSheet.TAG) as ActionSheet?; sheet?.view != null }
        // The sheet's window is measured and laid out by hand at 1000 by 1900, which gives rvTags
        // a height and child views to click.
        sheet!!.dialog!!.window!!.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY)); layout(0, 0, 1000, 1900) }
        val tags = sheet!!.binding.rvTags
        // Checks the title, the reason hint, the first tag's text and that the tag list has a
        // height, all in one list comparison.
        assertEquals(listOf("Report post", "Reason", "Other", true), listOf(sheet!!.binding.tvTitle.text.toString(), sheet!!.binding.reasonInput.hint?.toString(), tags.getChildAt(0)?.findViewById<TextView>(R.id.txtOption)?.text?.toString(), tags.height > 0))
        tags.getChildAt(0).performClick()
        sheet!!.binding.btnSubmit.performClick()
        var bar: Snackbar.SnackbarLayout? = null
        idleUntil { bar = find(activity.window.decorView); bar != null }
        assertEquals("Thank you, the post is reported", bar!!.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // The tag shown as Other is sent to the server with the reason Others.
        assertEquals(listOf("f4" to "Others"), Server.backend.reports.map { it["feedId"] to it["reason"] })
        idleUntil { !sheet!!.isAdded }
        assertFalse(sheet!!.isAdded)

        // Opens the contest screen for c1 directly, passing its type and item as intent extras.
        val contests = Robolectric.buildActivity(ContestNavigationActivity::class.java, Intent().putExtra("SelectedContestType", "ONGOING")
            .putExtra("ContestDataItem", ContestListItem(id = "c1", contestName = "Best booth photo", contestType = "ENTRY"))).setup().get()
        val contest = contests.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestFragment
        var entry: ContestFragmentHolder.ViewHolder? = null
        // Waits for the first entry row of the contest's responses list to be laid out.
        idleUntil { entry = contest.binding.rvResponses.findViewHolderForAdapterPosition(0) as ContestFragmentHolder.ViewHolder?; entry != null }
        entry!!.binding.imgOptions.performClick()
        val menu = shadowOf(activity.application).latestPopupWindow.contentView
        // On this entry's options, the pin option is hidden and the delete option reads Report.
        assertEquals(listOf(View.GONE, "Report"), listOf(menu.findViewById<View>(R.id.layoutPin).visibility, menu.findViewById<TextView>(R.id.txtDelete).text.toString()))
        menu.findViewById<View>(R.id.layoutDelete).performClick()
        idleUntil { sheet = contests.supportFragmentManager.findFragmentByTag(ActionSheet.TAG) as ActionSheet?; sheet?.view != null }
        sheet!!.binding.reasonInput.setText("Not a photo of a booth")
        sheet!!.binding.btnSubmit.performClick()
        // The contest screen shows success in an alert dialog, so the wait polls the latest
        // alert's message.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() } == "Thank you, the post is reported" }
        assertEquals("Thank you, the post is reported", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The newest stored report is this one: post f5 with the typed reason.
        assertEquals("f5" to "Not a photo of a booth", Server.backend.reports.last().let { it["feedId"] to it["reason"] })
    }
}
