package app.ui

import app.ui3.PreferenceStore
import com.torritra.di.Store
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.ui.activity.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class RoomFilterFragmentTest {
    private fun signIn() {
        Store.baseUrl = backend.Server.start(0)
        backend.Server.backend.tokens["t6"] = "101"
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", "t6")
    }

    @Test
    fun roomsTabLoadsTheRooms() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rooms = RoomFilterFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, rooms).commitNow()
        idleUntil { rooms.source != null }
        assertEquals("1", (rooms.source as RoomResponse).room!!.roomId)
        assertEquals(false, rooms.lastPage)
    }
}
