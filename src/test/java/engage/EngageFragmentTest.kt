package engage

import com.torritra.ui.activity.main.MainActivity
import contests.ContestListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class EngageFragmentTest {
    @Test
    fun eachStatusTabListsItsContestsAndShowsItsCount() {
        plantToken("t8")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val engage = activity.engageFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, engage).commitNow()
        val tabs = engage.binding.contestTabLayout
        idleUntil { (0..2).all { tabs.getTabAt(it)!!.text!!.endsWith("(1)") } }
        assertEquals(listOf("UPCOMING (1)", "ONGOING (1)", "ENDED (1)"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        val lists = engage.childFragmentManager.fragments.map { it as ContestListFragment }.associateBy { it.status }
        assertEquals(listOf("c3", "c1", "c2"), listOf("UPCOMING", "ONGOING", "ENDED").map { lists[it]!!.contests!!.single().id })
        assertEquals(listOf("ALL", "ENTRY", "RESPONSE", "QUIZ"), lists["ONGOING"]!!.typeAdapter!!.tags.map { it.type })
    }
}
