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
    fun boothProfileShowsTheBoothTogglesItsBookmarkAndListsItsWholeTeam() {
        plantToken("tUD3")
        val server = backend.Server.backend
        @Suppress("UNCHECKED_CAST")
        (server.booths[2]["ratings"] as MutableMap<String, Int>)["104"] = 4
        (1..11).forEach { i -> server.users += HashMap(server.users[1]).apply { put("id", "5$i"); put("userId", "5$i"); put("firstName", "Member$i") }; (server.booths[2]["team"] as MutableList<Any?>) += "5$i" }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val profile = SpeakerDetailFragment.newInstance(3, "")
        profile.show(activity.supportFragmentManager, SpeakerDetailFragment.TAG)
        var team: TeamMemberFragment? = null
        idleUntil { team = profile.host?.let { profile.childFragmentManager.fragments.filterIsInstance<TeamMemberFragment>().firstOrNull() }; team?.teamMemberAdapter != null }
        val rows = team!!.binding.rvTeamMembers
        idleUntil { rows.scrollBy(0, 1000); rows.findViewHolderForAdapterPosition(11) != null }
        assertEquals(listOf("Grace") + (1..11).map { "Member$it" }, team!!.teamMemberAdapter!!.items.map { it.firstName })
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
