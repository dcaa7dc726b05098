package com.torritra.ui.activity.feed

import app.sessions.CommentsAdapter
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
import testutil.idleUntil
import testutil.openTab
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class FeedDetailActivityTest {

    /** Opens the post from its row in the feed tab. */
    private fun open(feedId: String): FeedDetailActivity {
        signIn().putBoolean("IsLoggedIn", true)
        val main = openTab("EVENT_FEED")
        val feed = main.eventFeedFragment
        idleUntil { feed.feedAdapter?.items?.any { (it as FeedsItem).id == feedId } == true }
        val adapter = feed.feedAdapter!!
        val position = adapter.items.indexOfFirst { (it as FeedsItem).id == feedId }
        adapter.createViewHolder(feed.fragmentLayoutBinding.rvFeeds, 1).also { adapter.bindViewHolder(it, position) }.itemView.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun aCommentsAuthorOpensTheirProfileAndTheLikeCountThePagedLikers() {
        val a = open("f1")
        idleUntil { a.binding.rvComments.findViewHolderForAdapterPosition(0) != null }
        val comment = a.binding.rvComments.findViewHolderForAdapterPosition(0) as CommentsAdapter.ViewHolder
        assertEquals("I will be there.", comment.binding.txtComment.text.toString())
        comment.binding.imgProfile.performClick()
        var author: AttendeeProfileDialog? = null
        idleUntil { author = a.supportFragmentManager.findFragmentByTag(AttendeeProfileDialog.TAG) as AttendeeProfileDialog?; author?.peopleDetail != null }
        assertEquals("Alan Turing", author!!.layoutBottomSheetBinding.tvTitle.text.toString())
        author!!.dismiss()
        idleUntil { a.binding.tvLikeCount.text.toString() == "2" }
        assertEquals("Who is going to the keynote?", a.binding.tvInfo.text.toString())
        a.binding.tvLikeCount.performClick()
        var sheet: LikesBottomSheet? = null
        idleUntil { sheet = a.supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) as LikesBottomSheet?; sheet?.likesAdapter != null }
        assertEquals(2, sheet!!.likesAdapter!!.itemCount)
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
