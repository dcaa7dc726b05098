package app.contest

import android.content.Intent
import app.callbacks2.ContestFragment
import app.ui.sheet.LikesBottomSheet
import backend.Server
import com.torritra.models.contest.ContestListItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.ContestNavigationActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class ContestActionListenerTest {
    @Test
    fun likersOpenAndALikeTapUnlikesAnEntryOfAnOngoingContest() {
        signIn()
        val intent = Intent().putExtra("ContestDataItem", ContestListItem(id = "c1", contestName = "Best booth photo", contestType = "ENTRY"))
            .putExtra("SelectedContestType", "ONGOING")
        val a = Robolectric.buildActivity(ContestNavigationActivity::class.java, intent).setup().get()
        val contest = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestFragment
        var row: ContestFragmentHolder.ViewHolder? = null
        idleUntil { row = contest.binding.rvResponses.findViewHolderForAdapterPosition(0) as ContestFragmentHolder.ViewHolder?; row != null }
        row!!.binding.txtLikeCount.performClick()
        idleUntil { a.supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) != null }
        assertNotNull(a.supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG))
        row!!.binding.imgLike.performClick()
        val likes = { Server.backend.posts.first { it["id"] == "f5" }["likes"] as Set<*> }
        idleUntil { contest.viewModel.feedUnlikeResponse.value != null }
        assertNotNull(contest.viewModel.feedUnlikeResponse.value)
        assertFalse("101" in likes())
    }
}
