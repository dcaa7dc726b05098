package booth

import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class SpeakerDetailFragmentTest {
    @Test
    fun boothProfileListsTheBoothsTeamMembers() {
        Store.baseUrl = backend.Server.start(0)
        backend.Server.backend.tokens["tUD3"] = "101"
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", "tUD3")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val profile = SpeakerDetailFragment.newInstance(3, "")
        profile.show(activity.supportFragmentManager, SpeakerDetailFragment.TAG)
        var team: TeamMemberFragment? = null
        idleUntil { team = profile.host?.let { profile.childFragmentManager.fragments.filterIsInstance<TeamMemberFragment>().firstOrNull() }; team?.teamMemberAdapter != null }
        assertEquals(listOf("Grace Hopper"), team!!.teamMemberAdapter!!.items.map { "${it.firstName} ${it.lastName}" })
        assertEquals(1, team!!.binding.rvTeamMembers.childCount)
    }
}
