package meetings

import app.ui3.PreferenceStore
import com.torritra.di.Store
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import com.torritra.ui.activity.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class MeetingsFragmentTest {
    private fun signIn() {
        Store.baseUrl = backend.Server.start(0)
        backend.Server.backend.tokens["t6"] = "101"
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", "t6")
    }

    @Test
    fun meetingsTabListsTheUsersMeetings() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val meetings = MeetingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, meetings).commitNow()
        idleUntil { meetings.meetingList.isNotEmpty() }
        assertEquals(2, meetings.meetingList.size)
        assertEquals(android.view.View.VISIBLE, meetings.binding.layoutMeetings.visibility)
    }
}
