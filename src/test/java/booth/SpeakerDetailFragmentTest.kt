package booth

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.HeldAnswer
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class SpeakerDetailFragmentTest {
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun boothProfileShowsTheBoothTogglesItsBookmarkAndListsItsWholeTeam() {
        plantToken("tUD3")
        val server = backend.Server.backend
        @Suppress("UNCHECKED_CAST")
        (server.booths[2]["ratings"] as MutableMap<String, Int>)["104"] = 4
        // Navy Labs gets 44 more members (45 in all), Apollo Software 11 (12 in all)
        (1..55).forEach { i -> server.users += HashMap(server.users[1]).apply { put("id", "5$i"); put("userId", "5$i"); put("firstName", "Member$i") }; (server.booths[if (i <= 44) 2 else 1]["team"] as MutableList<Any?>) += "5$i" }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Apollo Software's sheet is closed while its team's first page is on its way
        val held = HeldAnswer("POST", "exhibitors/team-members") { it.s("moduleId") == "2" }
        val other = SpeakerDetailFragment.newInstance(2, "")
        other.show(activity.supportFragmentManager, SpeakerDetailFragment.TAG)
        idleUntil { held.asked }
        other.dismiss()
        held.release()
        val profile = SpeakerDetailFragment.newInstance(3, "")
        profile.show(activity.supportFragmentManager, SpeakerDetailFragment.TAG)
        var team: TeamMemberFragment? = null
        idleUntil { team = profile.host?.let { profile.childFragmentManager.fragments.filterIsInstance<TeamMemberFragment>().firstOrNull() }; team?.teamMemberAdapter != null }
        val rows = team!!.binding.rvTeamMembers
        // Finger drags on the team list bring its last member on screen; it lists Navy Labs' own members only, once, in order
        val lastShown = { rows.findViewHolderForAdapterPosition(44)?.itemView?.getGlobalVisibleRect(Rect()) == true }
        idleUntil { fingerDrag(rows); lastShown() }
        assertEquals(listOf("Grace") + (1..44).map { "Member$it" }, team!!.teamMemberAdapter!!.items.map { it.firstName })
        assertTrue(lastShown())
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

/** A finger drag up [view]'s shown part, from near its bottom to near its top. */
private fun fingerDrag(view: View) {
    val shown = Rect().also { view.getLocalVisibleRect(it) }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    for (i in 0..8) view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, if (i == 0) MotionEvent.ACTION_DOWN else if (i == 8) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE,
        at[0] + view.width / 2f, at[1] + shown.bottom - 10 - i * (shown.height() - 20) / 8f, 0))
}
