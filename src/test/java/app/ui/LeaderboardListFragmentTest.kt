package app.ui

import android.content.Intent
import android.view.View
import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class LeaderboardListFragmentTest {
    @Test
    fun leaderboardTabShowsThePodiumAndTheUsersRank() {
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
        val prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication())
        prefs.putString("AccessToken", backend.Server.backend.login(backend.Server.backend.users[0])["accessToken"] as String)
        prefs.putBoolean("IsLoggedIn", true)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        var next: Intent? = null
        idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { activity.filteredTabs.any { it.tabOrignalName == "LEADERBOARD" } }
        activity.selectTabByName("LEADERBOARD", null)
        val board = activity.leaderboardFragment
        idleUntil { board.view != null && board.binding.txtFourthUserRank.text.isNotEmpty() }
        assertEquals(View.VISIBLE, board.binding.linFirstUser.visibility)
        assertTrue(board.binding.txtFirstUserName.text.isNotEmpty())
        assertTrue(board.binding.txtFourthUserName.text.contains(" ("))
    }
}
