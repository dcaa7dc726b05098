package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.plantToken
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.ui.activity.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class RoomFilterFragmentTest {
    @Test
    fun roomsTabLoadsTheRooms() {
        plantToken("t6")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rooms = RoomFilterFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, rooms).commitNow()
        idleUntil { rooms.source != null }
        assertEquals("1", (rooms.source as RoomResponse).room!!.roomId)
        assertEquals(false, rooms.lastPage)
    }
}
