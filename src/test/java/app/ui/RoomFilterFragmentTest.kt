/*
 * Checks the rooms tab: recovery after the rooms request fails, the room list, the room detail
 * sheet, and joining a room whose live users are then reached by finger drags. The backend is
 * changed directly: fifty users are put into room 1's live set, and the rooms service is marked
 * down for the first load. Every step waits with idleUntil, because both the list and the dialogs
 * fill from asynchronous answers.
 */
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
import org.robolectric.annotation.Config
import testutil.idleUntil
import testutil.logIn
import testutil.openTab
import testutil.rowsReached
import com.torritra.models.roomresponse.RoomResponse
import android.app.AlertDialog
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import testutil.dialogsShowing

@RunWith(RobolectricTestRunner::class)
class RoomFilterFragmentTest {
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun roomsTabListsTheRoomsAndARoomCanBeJoinedListingEveryoneInIt() {
        logIn()
        // Adds users 61 to 650, named Guest1 to Guest50, and puts each of them into the live set
        // of room 1.
        val server = backend.Server.backend
        (1..50).forEach { i -> server.users += HashMap(server.users[3]).apply { put("id", "6$i"); put("userId", "6$i"); put("firstName", "Guest$i") }; (server.rooms[1]["live"] as MutableSet<String>) += "6$i" }
        // The rooms refused show their error; OK, the server back, and the tab opened again shows only its own
        server.down += "rooms"
        // With rooms down, opening the tab has to show the Service Unavailable dialog.
        val activity = openTab("ROOMS")
        val rooms = activity.roomsFragment
        idleUntil { dialogsShowing("Service Unavailable").isNotEmpty() }
        // The server is brought back and the main looper drained before the dialog is dismissed
        // with OK.
        server.down.clear()
        shadowOf(Looper.getMainLooper()).idle()
        dialogsShowing("Service Unavailable").forEach { it.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        // Leaving and reopening the tab sends a new request, which now succeeds.
        activity.onBackPressed()
        activity.selectTabByName("ROOMS", null)
        idleUntil { rooms.source != null }
        // No error dialog may come back after the successful load.
        assertEquals(emptyList<AlertDialog>(), dialogsShowing("Service Unavailable"))
        assertEquals("1", (rooms.source as RoomResponse).room!!.roomId)
        // lastPage false means more room pages remain to load.
        assertEquals(false, rooms.lastPage)
        val list = rooms.binding.rvRooms
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Workshop Room", (list.findViewHolderForAdapterPosition(1) as RoomsAdapter.ViewHolder).binding!!.tvRoomName.text.toString())
        assertEquals(View.GONE, rooms.binding.layoutNoData.visibility)
        assertEquals(false, rooms.loaderBinding.loadingView.isShown)
        // The room's sheet names and describes the room it was opened for, also once the server's answer for it is in
        val workshop = (list.adapter as RoomsAdapter).rooms[1]
        // A sheet given the listed Workshop Room; waiting until its room is a different object
        // means the server's answer has replaced it.
        val sheet = sheets.RoomDetailBottomSheet().apply { room = workshop }
        sheet.show(activity.supportFragmentManager, null)
        idleUntil { sheet.room !== workshop }
        // Title and description still belong to the same room after that replacement.
        assertEquals("Workshop Room" to "Hands-on sessions", sheet.binding.tvTitle.text.toString() to sheet.binding.tvMessage.text.toString())
        sheet.dismiss()
        (list.findViewHolderForAdapterPosition(1) as RoomsAdapter.ViewHolder).binding!!.layoutRoom.performClick()
        val fm = activity.supportFragmentManager
        // Clicking the room opens RoomDetailsDialog, and confirming it opens the live users list.
        idleUntil { fm.findFragmentByTag(RoomDetailsDialog.TAG)?.view != null }
        (fm.findFragmentByTag(RoomDetailsDialog.TAG) as RoomDetailsDialog).binding.confirmButton.performClick()
        var users: RecyclerView? = null
        idleUntil { users = fm.fragments.filterIsInstance<LiveUsersFragment>().firstOrNull()?.getBinding()?.usersRecyclerView; users?.findViewHolderForAdapterPosition(0) != null }
        // One pass of finger drags brings each of the 51 on screen once, in order: a later page leaves the list where the finger left it
        val reached = rowsReached(users!!, { (users!!.getChildViewHolder(it) as LiveUsersAdapter.ViewHolder).binding!!.txtName.text.toString() }) { users!!.findViewHolderForAdapterPosition(50)?.itemView?.getGlobalVisibleRect(android.graphics.Rect()) == true }
        // The 50 guests come first, then user 101, who has just joined.
        assertEquals((1..50).map { "Guest$it Johnson" } + "Ada Lovelace", reached)
        // Joining added 101 to the room's live set on the server.
        assertEquals((1..50).map { "6$it" }.toSet() + "101", server.rooms[1]["live"])
        // The spectator switch is laid out as wide as the users list.
        assertEquals(users!!.width, fm.fragments.filterIsInstance<LiveUsersFragment>().single().getBinding().spectatorSwitch.width)
    }
}
