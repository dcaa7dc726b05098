package app.ui

import adapters.PollsAdapter
import android.content.Intent
import com.torritra.ui.activity.session.SessionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class PollFragmentTest {
    @Test
    fun pollsTabListsTheSessionPollsAndCountsAVote() {
        plantToken("t6")
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java).putExtra("SESSION_ID", 1)
        val activity = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        val pager = activity.binding.contentLayout.viewPager
        idleUntil { pager.adapter != null }
        activity.binding.contentLayout.engagementBar.pollsButton.performClick()
        assertEquals(1, pager.currentItem)
        val polls = (pager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(1) as PollFragment
        idleUntil { polls.rooms.isNotEmpty() && polls.binding.rvRooms.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("Which topic next?", "Was the keynote useful?"), polls.rooms.map { it.question })
        val row = polls.binding.rvRooms.findViewHolderForAdapterPosition(0) as PollsAdapter.Holder
        row.binding!!.optionsLayout.getChildAt(0).performClick()
        idleUntil { polls.rooms[0].myVote == "1" }
        assertEquals(listOf(1, 0), polls.rooms[0].options!!.map { it.votes })
    }
}
