package booth

import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.virtualbooth.ExhibitorListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import settings.SettingsStore
import testutil.HeldAnswer
import testutil.fingerDrag
import testutil.fingerTap
import testutil.idleUntil
import testutil.openTab
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class SpeakerDetailFragmentTest {
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun boothProfileShowsTheBoothTogglesItsBookmarkAndListsItsWholeTeam() {
        signIn().putBoolean("IsLoggedIn", true)
        val server = backend.Server.backend
        @Suppress("UNCHECKED_CAST")
        (server.booths[2]["ratings"] as MutableMap<String, Int>)["104"] = 4
        // Navy Labs gets 44 more members (45 in all), Apollo Software 11 (12 in all)
        (1..55).forEach { i -> server.users += HashMap(server.users[1]).apply { put("id", "5$i"); put("userId", "5$i"); put("firstName", "Member$i") }; (server.booths[if (i <= 44) 2 else 1]["team"] as MutableList<Any?>) += "5$i" }
        // and 12 product videos, more than the sheet's height
        server.booths[2]["productVideos"] = server.gson.toJson((1..12).map { backend.m("caption" to "Video$it", "type" to "YOUTUBE", "youtube_link" to "https://www.youtube.com/embed/v$it") })
        val main = openTab("VIRTUAL_BOOTH")
        var list: ExhibitorListFragment? = null
        idleUntil { list = main.supportFragmentManager.fragments.filterIsInstance<SettingsStore>().firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<ExhibitorListFragment>()?.firstOrNull(); list?.getBinding()?.rvExhibitors?.findViewHolderForAdapterPosition(2) != null }
        val booths = list!!.getBinding().rvExhibitors
        // Closes the sheet shown, taps booth [row] and returns the team list of the sheet it opens
        val teamOf = { row: Int ->
            val before = list!!.childFragmentManager.findFragmentByTag(SpeakerDetailFragment.TAG) as SpeakerDetailFragment?
            before?.dismiss()
            fingerTap(booths.findViewHolderForAdapterPosition(row)!!.itemView)
            var team: TeamMemberFragment? = null
            idleUntil { team = (list!!.childFragmentManager.findFragmentByTag(SpeakerDetailFragment.TAG) as SpeakerDetailFragment?)?.takeIf { it !== before && it.host != null }?.childFragmentManager?.fragments?.filterIsInstance<TeamMemberFragment>()?.firstOrNull(); team?.teamMemberAdapter != null }
            team!!
        }
        // Navy Labs' sheet is closed once its team fills the sheet, more members still to come; Apollo Software's, its answers a moment late, then lists its own 12 only, once, in order
        var team = teamOf(2)
        idleUntil { !team.isLoading && team.hasMore }
        HeldAnswer("POST", "exhibitors/team-members") { if (it.s("moduleId") == "2") Thread.sleep(300); false }
        team = teamOf(1)
        idleUntil { !team.isLoading && !team.hasMore }
        assertEquals(listOf("Margaret") + (45..55).map { "Member$it" }, team.teamMemberAdapter!!.items.map { it.firstName })
        team = teamOf(2)
        val profile = team.parentFragment as SpeakerDetailFragment
        val rows = team.binding.rvTeamMembers
        val details = profile.childFragmentManager.fragments.filterIsInstance<BoothDetailsFragment>().single()
        val videos = details.binding.rvVideos
        // The team's next page is asked only when its end comes on screen, below the videos
        idleUntil { videos.findViewHolderForAdapterPosition(0) != null }
        assertEquals(0, team.currentPage)
        // Finger drags on the sheet bring every video, then every member, on screen; it lists Navy Labs' own members only, once, in order
        val lastShown = { rows.findViewHolderForAdapterPosition(44)?.itemView?.getGlobalVisibleRect(Rect()) == true }
        val seen = LinkedHashSet<String>()
        fun look(list: RecyclerView, name: (Int) -> String) = list.children.filter { it.getGlobalVisibleRect(Rect()) }.forEach { seen += name(list.getChildAdapterPosition(it)) }
        idleUntil { look(videos) { "Video${it + 1}" }; look(rows) { team.teamMemberAdapter!!.items[it].firstName!! }; lastShown().also { if (!it) fingerDrag(profile.requireView().parent as View) } }
        assertEquals((1..12).map { "Video$it" } + "Grace" + (1..44).map { "Member$it" }, seen.toList())
        assertEquals(listOf("Grace") + (1..44).map { "Member$it" }, team.teamMemberAdapter!!.items.map { it.firstName })
        assertTrue(lastShown())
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
