package booth

import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class SpeakerDetailFragmentTest {
    @Test
    fun boothProfileShowsTheBoothTogglesItsBookmarkAndListsItsTeam() {
        plantToken("tUD3")
        val server = backend.Server.backend
        @Suppress("UNCHECKED_CAST")
        (server.booths[2]["ratings"] as MutableMap<String, Int>)["104"] = 4
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val profile = SpeakerDetailFragment.newInstance(3, "")
        profile.show(activity.supportFragmentManager, SpeakerDetailFragment.TAG)
        var team: TeamMemberFragment? = null
        idleUntil { team = profile.host?.let { profile.childFragmentManager.fragments.filterIsInstance<TeamMemberFragment>().firstOrNull() }; team?.teamMemberAdapter != null }
        assertEquals(listOf("Grace Hopper"), team!!.teamMemberAdapter!!.items.map { "${it.firstName} ${it.lastName}" })
        assertEquals(1, team!!.binding.rvTeamMembers.childCount)
        val details = profile.childFragmentManager.fragments.filterIsInstance<BoothDetailsFragment>().single()
        val rating = profile.childFragmentManager.fragments.filterIsInstance<BoothFragment>().single()
        idleUntil { profile.isBookmark != null && rating.binding.txtRating.text.isNotEmpty() }
        assertEquals("Navy Labs", details.binding.txtName.text.toString())
        assertEquals("Navy Labs at the summit.", details.binding.txtDescription.text.toString())
        assertEquals("4.0 (1)", rating.binding.txtRating.text.toString())
        profile.fragmentVirtualBoothViewProfileBinding.layoutBookmark.performClick()
        idleUntil { profile.isBookmark == true }
        assertTrue("101|EXHIBITOR|3" in server.marks)
        profile.fragmentVirtualBoothViewProfileBinding.layoutBookmark.performClick()
        idleUntil { profile.isBookmark == false }
        assertFalse("101|EXHIBITOR|3" in server.marks)
    }
}
