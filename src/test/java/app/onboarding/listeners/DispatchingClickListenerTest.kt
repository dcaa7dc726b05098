/*
 * Tests deleting and editing the signed-in user's own contest entries and responses against the
 * fake server. Some deletions have their server answers held back by a latch, so several are
 * pending at once. After each step both the adapters' item lists and the server's stored posts are
 * checked, so a row removed for the wrong answer, or a stale answer replayed, shows up as a
 * mismatch. The first test covers responses on the detail screen, editing the entry, deleting it
 * and posting a new one. The second deletes several of nine added entries while answers wait.
 */
package app.onboarding.listeners

import android.view.View
import app.callbacks2.ContestDetailFragment
import app.callbacks2.ContestFragment
import app.contest.ContestFragmentHolder
import app.contest.ResponseContestAdapter
import app.observers2.ConfirmDialogFragment
import app.ui.sheet.CommentEditDialog
import backend.Route
import backend.Server
import com.torritra.smartpack.R
import contest.PostContestFragment
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testutil.idleUntil
import testutil.logIn
import testutil.openContest

@RunWith(RobolectricTestRunner::class)
class DispatchingClickListenerTest {
    @Test
    fun editingAndDeletingTheUsersOwnContestEntry() {
        // The user logged in here has id 104 on the fake server, as the like check below shows.
        logIn("katherine@example.com")
        // Adds two responses by that user to post f5, so the detail list starts with four: one by
        // another user and three of the user's own.
        @Suppress("UNCHECKED_CAST") (Server.backend.posts.single { it["id"] == "f5" }["comments"] as MutableList<MutableMap<String, Any?>>) += listOf("See you there", "Bring a friend")
            .map { mutableMapOf("id" to it, "userId" to "104", "comment" to it, "likes" to mutableSetOf<String>(), "time" to 0L) }
        val a = openContest("c1")
        val contest = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestFragment
        var row: ContestFragmentHolder.ViewHolder? = null
        idleUntil { row = contest.binding.rvResponses.findViewHolderForAdapterPosition(0) as ContestFragmentHolder.ViewHolder?; row != null }
        // A like first: the row it stores is not the one that a later deletion takes out
        row!!.binding.imgLike.performClick()
        // Waits on the server rather than the screen, so the like call has finished before the
        // options menu is used.
        idleUntil { "104" in Server.backend.posts.single { it["id"] == "f5" }["likes"] as Set<*> }
        row!!.binding.imgOptions.performClick()
        // The pin item of the options popup opens the entry's detail screen.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.layoutPin).performClick()
        // Idling the main looper runs the pending fragment transaction before the detail fragment
        // is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val detail = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestDetailFragment
        assertEquals("Navy Labs at dawn", detail.binding.tvComment.text.toString())
        val rows = detail.binding.rvResponses
        // Response rows are bound only after their data arrives, so the test waits for the second
        // one.
        idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        val responses = (0..1).map { (rows.findViewHolderForAdapterPosition(it) as ResponseContestAdapter.ViewHolder).binding }
        assertEquals(listOf("Ada Lovelace: Lovely light", "Katherine Johnson: Thank you!"), responses.map { "${it.txtName.text}: ${it.txtComment.text}" })
        // The other user's response shows no options icon; the next one, the user's own, is
        // deleted.
        assertEquals(View.GONE, responses[0].imgOptions.visibility)
        responses[1].imgOptions.performClick()
        // Delete in the popup opens a confirm dialog, whose positive button sends the deletion.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.layoutDelete).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (a.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment).binding.btnPositive.performClick()
        // Four responses less the deleted one leave three.
        idleUntil { detail.responseContestAdapter!!.items.size == 3 }
        assertEquals(listOf("Lovely light", "See you there", "Bring a friend"), detail.responseContestAdapter!!.items.map { it.comment })
        // Two more deletions confirmed before either answer comes: each answer takes out its own row, neither replays the first deletion's answer
        idleUntil { rows.findViewHolderForAdapterPosition(2) != null }
        // The latch holds each deletion answer until countDown, so both confirmations below go out
        // while neither is answered.
        val held = CountDownLatch(1)
        // Put first in the route list and handed on to the server's usual delete after the wait.
        // Left in place, it passes later deletions straight through once the latch is at zero.
        Server.backend.routes.add(0, Route("POST", "contests/delete", false) { held.await(); Server.backend.contest(it, "delete") })
        // Positions 1 and 2 stay valid across both taps, since the first deletion's row is still
        // listed while its answer waits.
        for (i in 1..2) {
            (rows.findViewHolderForAdapterPosition(i) as ResponseContestAdapter.ViewHolder).binding.imgOptions.performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.layoutDelete).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            (a.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment).binding.btnPositive.performClick()
        }
        // Releases both held answers together.
        held.countDown()
        // Three less two leaves the other user's response alone.
        idleUntil { detail.responseContestAdapter!!.items.size == 1 }
        assertEquals(listOf("Lovely light"), detail.responseContestAdapter!!.items.map { it.comment })
        // The server keeps that one response as well.
        assertEquals(listOf("Lovely light"), (Server.backend.posts.single { it["id"] == "f5" }["comments"] as List<Map<*, *>>).map { it["comment"] })
        assertEquals("Your response was deleted", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The activity's info icon opens the sheet that edits the entry text.
        a.binding.ivInfo.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val edit = a.supportFragmentManager.findFragmentByTag(CommentEditDialog.TAG) as CommentEditDialog
        edit.layoutBottomSheetBinding.etInput.setText("Navy Labs at noon")
        edit.layoutBottomSheetBinding.updateButton.performClick()
        // Waits for the detail header to show the new text before checking what the server saved.
        idleUntil { detail.binding.tvComment.text.toString() == "Navy Labs at noon" }
        assertEquals("Navy Labs at noon", Server.backend.posts.single { it["id"] == "f5" }["info"])
        assertEquals("Your entry was updated", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // Back returns to the contest list, whose first row must then show the edited text.
        a.onBackPressed()
        idleUntil { row = contest.binding.rvResponses.findViewHolderForAdapterPosition(0) as ContestFragmentHolder.ViewHolder?; row?.binding?.txtComment?.text?.toString() == "Navy Labs at noon" }
        row!!.binding.imgOptions.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.layoutDelete).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (a.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment).binding.btnPositive.performClick()
        // Deleting the entry itself empties the list and removes post f5 from the server.
        idleUntil { contest.responseAdapter!!.items.isEmpty() }
        assertTrue(contest.responseAdapter!!.items.isEmpty())
        assertTrue(Server.backend.posts.none { it["id"] == "f5" })
        // With no rows left, the empty-state layout is shown.
        assertEquals(View.VISIBLE, contest.binding.emptyLayout.visibility)
        assertEquals("Your entry was deleted", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // An entry posted again and deleted stays listed until its own answer: the earlier deletion's answer is not replayed at the tap
        contest.binding.etComment.performClick()
        var post: PostContestFragment? = null
        // Tapping the comment field opens the posting screen in the same container; the wait ends
        // once its binding exists.
        idleUntil { post = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? PostContestFragment; post?.binding != null }
        post!!.binding!!.etPost.setText("Navy Labs at dusk")
        // The post button belongs to the activity, not to the posting fragment.
        a.binding.btnPost.performClick()
        idleUntil { row = contest.binding.rvResponses.findViewHolderForAdapterPosition(0) as ContestFragmentHolder.ViewHolder?; row?.binding?.txtComment?.text?.toString() == "Navy Labs at dusk" }
        row!!.binding.imgOptions.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.layoutDelete).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (a.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment).binding.btnPositive.performClick()
        // Checked right after the confirm tap, with no wait: the new entry is still listed because
        // its deletion is not yet answered.
        assertEquals(listOf("Navy Labs at dusk"), contest.responseAdapter!!.items.map { it.comment })
    }

    @Test
    fun eachOfTheUsersOwnEntriesDeletedTakesOutItsOwnRow() {
        // The user logged in here, id 104, owns the nine entries added next. With the entry
        // already there, contest c1 lists ten: that one first, then Entry 1 to Entry 9, as the
        // lists below show.
        logIn("katherine@example.com")
        (1..9).forEach { Server.backend.posts += Server.backend.newPost("id" to "k$it", "userId" to "104", "feedType" to "DISCUSSION", "info" to "Entry $it", "contestId" to "c1", "createdAt" to -it.toLong()) }
        val a = openContest("c1")
        val contest = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestFragment
        val rows = contest.binding.rvResponses
        // Ten rows: the entry already in contest c1 plus the nine added.
        idleUntil { contest.responseAdapter?.itemCount == 10 }
        fun row(i: Int): ContestFragmentHolder.ViewHolder {
            // Scrolls first, since the RecyclerView binds holders only for rows laid out on
            // screen.
            rows.scrollToPosition(i)
            idleUntil { rows.findViewHolderForAdapterPosition(i) != null }
            return rows.findViewHolderForAdapterPosition(i) as ContestFragmentHolder.ViewHolder
        }
        // Each call puts a fresh latch-held delete route first; releasing that latch lets its
        // waiting answers through to the server's usual delete.
        fun held(): CountDownLatch = CountDownLatch(1).also { l -> Server.backend.routes.add(0, Route("POST", "contests/delete", false) { l.await(); Server.backend.contest(it, "delete") }) }
        // Opens row i's options, picks delete and confirms it.
        fun delete(i: Int) {
            row(i).binding.imgOptions.performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.layoutDelete).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            (a.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment).binding.btnPositive.performClick()
        }
        // The info texts of all of contest c1's posts on the server, to compare with the list.
        val entries = { Server.backend.posts.filter { it["contestId"] == "c1" }.map { it["info"] } }
        // Rows 2 and 9 deleted before either answer comes: each answer takes out its own row
        val both = held()
        // Row 9 keeps its position because row 2 stays listed while its answer waits.
        delete(2)
        delete(9)
        both.countDown()
        // Ten less two leaves eight.
        idleUntil { contest.responseAdapter!!.items.size == 8 }
        val left = listOf("Navy Labs at dawn", "Entry 1") + (3..8).map { "Entry $it" }
        // The screen list and the server's posts are compared with the same expected list in one
        // check.
        assertEquals(left to left, contest.responseAdapter!!.items.map { it.comment } to entries())
        // A like of row 0 while a deletion waits: the deleted entry goes, the liked one stays
        val one = held()
        // Row 1 is Entry 1 now that rows 2 and 9 are gone.
        delete(1)
        // The like goes out while the deletion is still held.
        row(0).binding.imgLike.performClick()
        one.countDown()
        // Eight less the deleted entry leaves seven, and the liked first entry must remain.
        idleUntil { contest.responseAdapter!!.items.size == 7 }
        assertEquals(left - "Entry 1", contest.responseAdapter!!.items.map { it.comment })
    }
}
