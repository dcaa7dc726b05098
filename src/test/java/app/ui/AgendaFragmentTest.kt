package app.ui

import android.view.View
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class AgendaFragmentTest {
    @Test
    fun agendaTabListsTheLiveSessions() {
        plantToken("t6")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val agenda = AgendaFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, agenda).commitNow()
        idleUntil { agenda.getBinding().sessionRecyclerView.adapter != null }
        assertEquals(listOf(1), agenda.liveSessions.map { it!!.agendaInfo!!.agendaId })
        assertEquals(View.VISIBLE, agenda.getBinding().contentLayout.visibility)
    }
}
