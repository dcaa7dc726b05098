package app.ui

import android.view.View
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
class AgendaFragmentTest {
    @Test
    fun agendaTabListsTheLiveSessions() {
        Store.baseUrl = backend.Server.start(0)
        backend.Server.backend.tokens["t6"] = "101"
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", "t6")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val agenda = AgendaFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, agenda).commitNow()
        idleUntil { agenda.getBinding().sessionRecyclerView.adapter != null }
        assertEquals(listOf(1), agenda.liveSessions.map { it!!.agendaInfo!!.agendaId })
        assertEquals(View.VISIBLE, agenda.getBinding().contentLayout.visibility)
    }
}
