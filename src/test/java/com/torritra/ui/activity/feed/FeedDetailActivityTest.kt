/*
 * Opens a feed post from its row in the event feed tab and checks the post detail screen. One test
 * covers a comment author's profile dialog, the like count, the likers sheet paged to its end, and
 * the sheet kept when the activity is rebuilt from saved state. The other checks that a post with
 * no likers closes the sheet.
 */
package com.torritra.ui.activity.feed

import app.sessions.CommentsAdapter
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import app.ui.sheet.LikesBottomSheet
import dialogs.AttendeeProfileDialog
import com.torritra.models.feeds.FeedsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.idleUntil
import testutil.openTab
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class FeedDetailActivityTest {

    /** Opens the post, liked by [fans] more people, from its row in the feed tab. */
    private fun open(feedId: String, fans: Int = 0): FeedDetailActivity {
        signIn().putBoolean("IsLoggedIn", true)
        val server = backend.Server.backend
        (1..fans).forEach { i -> server.users += HashMap(server.users[3]).apply { put("id", "4$i"); put("userId", "4$i") }; server.like(feedId, "4$i") }
        val main = openTab("EVENT_FEED")
        val feed = main.eventFeedFragment
        idleUntil { feed.feedAdapter?.items?.any { (it as FeedsItem).id == feedId } == true }
        val adapter = feed.feedAdapter!!
        val position = adapter.items.indexOfFirst { (it as FeedsItem).id == feedId }
        // A row is made with view type 1 and bound at the post's position by hand, so it can be
        // clicked without laying out the list; the intent it starts is then used to build
        // FeedDetailActivity.
        adapter.createViewHolder(feed.fragmentLayoutBinding.rvFeeds, 1).also { adapter.bindViewHolder(it, position) }.itemView.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCommentsAuthorOpensTheirProfileAndTheLikeCountThePagedLikers() {
        val a = open("f1", 11)
        idleUntil { a.binding.rvComments.findViewHolderForAdapterPosition(0) != null }
        val comment = a.binding.rvComments.findViewHolderForAdapterPosition(0) as CommentsAdapter.ViewHolder
        assertEquals("I will be there.", comment.binding.txtComment.text.toString())
        comment.binding.imgProfile.performClick()
        var author: AttendeeProfileDialog? = null
        idleUntil { author = a.supportFragmentManager.findFragmentByTag(AttendeeProfileDialog.TAG) as AttendeeProfileDialog?; author?.peopleDetail != null }
        assertEquals("Alan Turing", author!!.layoutBottomSheetBinding.tvTitle.text.toString())
        author!!.dismiss()
        // 13 is the two likers f1 already has (103 and 104, checked below) plus the 11 added fans.
        idleUntil { a.binding.tvLikeCount.text.toString() == "13" }
        assertEquals("Who is going to the keynote?", a.binding.tvInfo.text.toString())
        a.binding.tvLikeCount.performClick()
        var sheet: LikesBottomSheet? = null
        idleUntil { sheet = a.supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) as LikesBottomSheet?; sheet?.likesAdapter != null }
        val rows = sheet!!.layoutBottomSheetBinding.rvLikes
        // Each round scrolls 1000 px further, pulling in more pages until position 12, the
        // thirteenth liker, is bound.
        idleUntil { rows.scrollBy(0, 1000); rows.findViewHolderForAdapterPosition(12) != null }
        assertEquals(listOf("103", "104") + (1..11).map { "4$it" }, sheet!!.likesAdapter!!.items.map { it.id })
        // Turned, the screen made again lists the same post's likers
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(a, it) }
        val turned = Robolectric.buildActivity(FeedDetailActivity::class.java, a.intent).setup(state).get()
        idleUntil { sheet = turned.supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) as LikesBottomSheet?; sheet?.likesAdapter != null }
        assertEquals(listOf("103", "104"), sheet!!.likesAdapter!!.items.take(2).map { it.id })
    }

    @Test
    fun anEmptyFirstPageClosesTheLikersSheet() {
        val a = open("f4")
        val sheet = LikesBottomSheet.newInstance("f4", false, a.likeSheetType)
        sheet.show(a.supportFragmentManager, LikesBottomSheet.TAG)
        idleUntil { !sheet.bottomSheetDialog.isShowing }
        assertFalse(sheet.bottomSheetDialog.isShowing)
    }
}
