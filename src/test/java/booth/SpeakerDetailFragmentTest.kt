package booth

import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class SpeakerDetailFragmentTest {
    @Test
    fun boothProfileListsTheBoothsTeamMembers() {
        plantToken("tUD3")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val profile = SpeakerDetailFragment.newInstance(3, "")
        profile.show(activity.supportFragmentManager, SpeakerDetailFragment.TAG)
        var team: TeamMemberFragment? = null
        idleUntil { team = profile.host?.let { profile.childFragmentManager.fragments.filterIsInstance<TeamMemberFragment>().firstOrNull() }; team?.teamMemberAdapter != null }
        assertEquals(listOf("Grace Hopper"), team!!.teamMemberAdapter!!.items.map { "${it.firstName} ${it.lastName}" })
        assertEquals(1, team!!.binding.rvTeamMembers.childCount)
    }
}
