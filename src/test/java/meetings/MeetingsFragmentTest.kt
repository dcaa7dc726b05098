package meetings

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.plantToken
import com.torritra.ui.activity.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class MeetingsFragmentTest {
    @Test
    fun meetingsTabListsTheUsersMeetings() {
        plantToken("t6")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val meetings = MeetingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, meetings).commitNow()
        idleUntil { meetings.meetingList.isNotEmpty() }
        assertEquals(2, meetings.meetingList.size)
        assertEquals(android.view.View.VISIBLE, meetings.binding.layoutMeetings.visibility)
    }
}
