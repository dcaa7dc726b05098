/*
 * Checks liking on a contest's entry list. Signed in, it opens contest c1 and waits for the first
 * row. It follows two taps on the like icon through the row's count, the icon state and the fake
 * server's like set of post f5, which loses and then regains user 101. A tap on the count then
 * opens the likes sheet.
 */
package app.contest

import app.callbacks2.ContestFragment
import app.ui.sheet.LikesBottomSheet
import backend.Server
import com.torritra.smartpack.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.openContest
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class ContestActionListenerTest {
    @Test
    fun aLikeTapShowsOnTheEntrysRowASecondTapUnlikesAndLikersOpenForAFreshLike() {
        signIn().putBoolean("IsLoggedIn", true)
        val a = openContest("c1")
        val contest = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestFragment
        var row: ContestFragmentHolder.ViewHolder? = null
        // find re-reads row 0 on each poll, since rebinding after an update can give the row
        // another holder.
        val find = { row = contest.binding.rvResponses.findViewHolderForAdapterPosition(0) as ContestFragmentHolder.ViewHolder?; row != null }
        idleUntil(find)
        assertEquals("Katherine Johnson", row!!.binding.txtName.text.toString())
        val likes = { Server.backend.posts.first { it["id"] == "f5" }["likes"] as Set<*> }
        assertEquals("1", row!!.binding.txtLikeCount.text.toString())
        assertTrue(row!!.binding.imgLike.isSelected)
        row!!.binding.imgLike.performClick()
        // Each wait needs both the screen and the server updated, so the checks below do not run
        // ahead of either.
        idleUntil { find() && row!!.binding.txtLikeCount.text.toString() == "0" && "101" !in likes() }
        assertEquals("0", row!!.binding.txtLikeCount.text.toString())
        assertFalse(row!!.binding.imgLike.isSelected)
        assertFalse("101" in likes())
        row!!.binding.imgLike.performClick()
        idleUntil { find() && row!!.binding.txtLikeCount.text.toString() == "1" && "101" in likes() }
        assertEquals("1", row!!.binding.txtLikeCount.text.toString())
        assertTrue(row!!.binding.imgLike.isSelected)
        // The count, not the icon, opens the likers' sheet.
        row!!.binding.txtLikeCount.performClick()
        idleUntil { a.supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) != null }
        assertNotNull(a.supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG))
    }
}
