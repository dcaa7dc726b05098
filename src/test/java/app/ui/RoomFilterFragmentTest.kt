package app.ui

import adapters.LiveUsersAdapter
import adapters.RoomsAdapter
import androidx.recyclerview.widget.RecyclerView
import dialogs.RoomDetailsDialog
import fragments.LiveUsersFragment
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.logIn
import testutil.openTab
import com.torritra.models.roomresponse.RoomResponse

@RunWith(RobolectricTestRunner::class)
class RoomFilterFragmentTest {
    @Test
    fun roomsTabListsTheRoomsAndARoomCanBeJoined() {
        logIn()
        val activity = openTab("ROOMS")
        val rooms = activity.roomsFragment
        idleUntil { rooms.source != null }
        assertEquals("1", (rooms.source as RoomResponse).room!!.roomId)
        assertEquals(false, rooms.lastPage)
        val list = rooms.binding.rvRooms
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Workshop Room", (list.findViewHolderForAdapterPosition(1) as RoomsAdapter.ViewHolder).binding!!.tvRoomName.text.toString())
        assertEquals(View.GONE, rooms.binding.layoutNoData.visibility)
        assertEquals(false, rooms.loaderBinding.loadingView.isShown)
        (list.findViewHolderForAdapterPosition(1) as RoomsAdapter.ViewHolder).binding!!.layoutRoom.performClick()
        val fm = activity.supportFragmentManager
        idleUntil { fm.findFragmentByTag(RoomDetailsDialog.TAG)?.view != null }
        (fm.findFragmentByTag(RoomDetailsDialog.TAG) as RoomDetailsDialog).binding.confirmButton.performClick()
        var users: RecyclerView? = null
        idleUntil { users = fm.fragments.filterIsInstance<LiveUsersFragment>().firstOrNull()?.getBinding()?.usersRecyclerView; users?.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Ada Lovelace", (users!!.findViewHolderForAdapterPosition(0) as LiveUsersAdapter.ViewHolder).binding.txtName.text.toString())
        assertEquals(setOf("101"), backend.Server.backend.rooms[1]["live"])
        assertEquals(users!!.width, fm.fragments.filterIsInstance<LiveUsersFragment>().single().getBinding().spectatorSwitch.width)
    }
}
