package com.torritra.ui.activity.feed

import android.content.Intent
import app.ui.sheet.LikesBottomSheet
import com.torritra.models.feeds.FeedsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class FeedDetailActivityTest {

    private fun open(feedId: String): FeedDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        signIn().putBoolean("IsLoggedIn", true)
        val intent = Intent(app, FeedDetailActivity::class.java).putExtra("FeedItem", FeedsItem(feedId))
        return Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun likeCountOpensThePagedLikers() {
        val a = open("f1")
        idleUntil { a.feedItem?.likeCount == 2 }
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
