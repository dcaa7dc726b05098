/*
 * Checks the session polls tab: listing, voting, and the row menu's duplicate, edit and remove
 * actions, each confirmed in the fragment's list and, for removal, in the backend's poll store.
 * The polls fragment is read from the session pager at index 1 after the polls button has moved
 * the pager there. Every action answers asynchronously, so each one is followed by idleUntil on
 * the expected list state before asserting.
 */
package app.ui

import adapters.PollsAdapter
import android.view.View
import com.torritra.smartpack.R
import com.torritra.ui.activity.session.SessionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.idleUntil
import testutil.openFirstSession
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class PollFragmentTest {
    @Test
    fun pollsTabListsTheSessionPollsCountsAVoteAndDuplicatesEditsAndRemovesFromTheMenu() {
        // signIn returns the preference store, which is also marked logged in before the session
        // opens.
        signIn().putBoolean("IsLoggedIn", true)
        val activity = openFirstSession()
        val pager = activity.binding.contentLayout.viewPager
        idleUntil { pager.adapter != null }
        activity.binding.contentLayout.engagementBar.pollsButton.performClick()
        assertEquals(1, pager.currentItem)
        // Reads the fragment at index 1 from the pager adapter, the page the polls button
        // selected.
        val polls = (pager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(1) as PollFragment
        idleUntil { polls.rooms.isNotEmpty() && polls.binding.rvRooms.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("Which topic next?", "Was the keynote useful?"), polls.rooms.map { it.question })
        val row = polls.binding.rvRooms.findViewHolderForAdapterPosition(0) as PollsAdapter.Holder
        // Votes for the first option of the first poll; myVote becomes "1" and its tallies 1 and
        // 0.
        row.binding!!.optionsLayout.getChildAt(0).performClick()
        idleUntil { polls.rooms[0].myVote == "1" }
        assertEquals(listOf(1, 0), polls.rooms[0].options!!.map { it.votes })
        // Opens the row menu of the poll at position and returns the popup's content, taken from
        // the latest PopupWindow Robolectric recorded.
        fun menu(position: Int): View {
            idleUntil { polls.binding.rvRooms.findViewHolderForAdapterPosition(position) != null }
            (polls.binding.rvRooms.findViewHolderForAdapterPosition(position) as PollsAdapter.Holder).binding!!.imgMenu.performClick()
            return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        }
        val live = menu(0)
        // The first poll offers no edit action, because its edit row is GONE.
        assertEquals(View.GONE, live.findViewById<View>(R.id.layoutEdit).visibility)
        // The duplicate is appended at index 2 as a CREATED poll with the same question and no
        // votes in total.
        live.findViewById<View>(R.id.layoutDuplicate).performClick()
        idleUntil { polls.rooms.size == 3 }
        assertEquals(listOf("Which topic next?", "CREATED", 0), polls.rooms[2].run { listOf(question, status, options!!.sumOf { it.votes }) })
        // The copy, unlike the first poll, can be edited; the edit form opens as a
        // ToastErrorFragment in the activity.
        menu(2).findViewById<View>(R.id.layoutEdit).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is ToastErrorFragment && it.view != null } }
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ToastErrorFragment>().single().requireBinding()
        form.questionField.setText("Robots or rockets?")
        form.submitButton.performClick()
        idleUntil { polls.rooms[2].question == "Robots or rockets?" }
        // The toast and the option names after the edit are checked in one assertion.
        assertEquals(listOf("Poll updated", listOf("Robots", "Rockets")), listOf(ShadowToast.getTextOfLatestToast(), polls.rooms[2].options!!.map { it.option }))
        // The form must be gone once the edit has gone through.
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments.filterIsInstance<ToastErrorFragment>())
        // Removing the first poll leaves ids 2 and 3 on the server, the copy keeping its edited
        // question.
        menu(0).findViewById<View>(R.id.layoutRemove).performClick()
        idleUntil { polls.rooms.size == 2 }
        assertEquals(listOf(2 to "Was the keynote useful?", 3 to "Robots or rockets?"), backend.Server.backend.polls.map { it["id"] to it["question"] })
        assertEquals(listOf("Was the keynote useful?", "Robots or rockets?"), polls.rooms.map { it.question })
    }
}
