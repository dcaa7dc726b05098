package app.ui

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.openTab
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class LeaderboardListFragmentTest {
    @Test
    fun leaderboardTabShowsThePodiumAndTheUsersRank() {
        signIn().putBoolean("IsLoggedIn", true)
        val activity = openTab("LEADERBOARD")
        val board = activity.leaderboardFragment
        idleUntil { board.view != null && board.binding.txtFourthUserRank.text.isNotEmpty() }
        assertEquals(View.VISIBLE, board.binding.linFirstUser.visibility)
        assertTrue(board.binding.txtFirstUserName.text.isNotEmpty())
        assertTrue(board.binding.txtFourthUserName.text.contains(" ("))
        assertTrue(board.binding.frmGift.height > 0 && board.binding.linPoints.top >= board.binding.frmGift.bottom)
    }
}
