/*
 * Checks that the people list on a short 320 dp screen loads every page exactly once. Ten extra
 * guests are added to the fake backend. The nested scroll view is then dragged until the fragment
 * reports its last page with no load running. The final list must equal all backend users except
 * user 101, in backend order. A page fetched twice or skipped would change that list.
 */
package app.ui

import android.content.Intent
import com.torritra.ui.activity.session.SessionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testutil.fingerDrag
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class ExhibitorFragmentTest {
    @Test
    @Config(qualifiers = "w360dp-h320dp")
    fun scrollingThePeopleToTheirEndListsEachPersonOnce() {
        plantToken("t7")
        val server = backend.Server.backend
        (1..10).forEach { i -> server.users += HashMap(server.users[3]).apply { put("id", "6$i"); put("userId", "6$i"); put("firstName", "Guest$i") } }
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java).putExtra("SESSION_ID", 1)
        val activity = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        val people = ExhibitorFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, people).commitNow()
        idleUntil { people.attendees.isNotEmpty() }
        // Each pass either finds the last page loaded and idle, or drags once and yields false so
        // idleUntil tries again.
        idleUntil { people.isLastPage && !people.isLoading || run { fingerDrag(people.binding().nestedScrollView); false } }
        assertEquals(server.users.filter { it["userId"] != "101" }.map { "${it["firstName"]} ${it["lastName"]}" }, people.attendees.map { "${it.firstName} ${it.lastName}" })
    }
}
