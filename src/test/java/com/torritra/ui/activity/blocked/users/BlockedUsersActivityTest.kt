/*
 * Checks the blocked-users screen against the test backend. It lists the signed-in user's blocks
 * and shows their names. Two unblock taps, the second before the first answer arrives, remove both
 * rows and show the empty message.
 */
package com.torritra.ui.activity.blocked.users

import android.view.View
import android.widget.TextView
import backend.Server
import com.torritra.ui.adapters.BlockedUsersAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class BlockedUsersActivityTest {

    @Test
    fun listsBlockedUsersAndUnblocksARow() {
        signIn()
        // Each pair adds one block to the backend's list for user "101", with users "103" and
        // "104" as the second member.
        Server.backend.blocks += "101" to "103"
        Server.backend.blocks += "101" to "104"
        val activity = Robolectric.buildActivity(BlockedUsersActivity::class.java).setup().get()
        val list = activity.binding.rvBlockedUsers
        // Rows arrive after the backend answers, so the test idles until both are in the adapter.
        idleUntil { activity.adapter!!.itemCount == 2 }
        assertEquals("103", activity.adapter!!.items!![0].userId)
        // The list is measured and laid out by hand, so its view holders exist and have real
        // heights.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1200)
        val row = (list.findViewHolderForAdapterPosition(0) as BlockedUsersAdapter.ViewHolder).binding
        assertEquals("Alan Turing", row.txtName.text.toString())
        // A row must be shorter than the 1200-pixel list, so one row does not fill the screen.
        assertTrue(row.root.height < list.height)
        row.btnUnblock.performClick()
        // the second row is unblocked before the first answer comes: each answer takes out its own row
        (list.findViewHolderForAdapterPosition(1) as BlockedUsersAdapter.ViewHolder).binding.btnUnblock.performClick()
        idleUntil { activity.adapter!!.itemCount == 0 }
        // Both unblocks reach the backend, so its block list ends empty.
        assertEquals(0, Server.backend.blocks.size)
        assertEquals(View.VISIBLE, activity.binding.layoutNoData.visibility)
        // With no rows left, the no-data layout shows "No blocked users".
        assertEquals("No blocked users", (activity.binding.layoutNoData.getChildAt(0) as TextView).text.toString())
    }
}
