package app.ui

import android.view.View
import adapters.SessionsAdapter
import dialogs.SessionDetailDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.logIn
import testutil.openTab

@RunWith(RobolectricTestRunner::class)
class AgendaFragmentTest {
    @Test
    fun agendaTabListsTheLiveSessions() {
        logIn()
        val activity = openTab("AGENDA")
        val agenda = activity.agendaFragment
        idleUntil { agenda.getBinding().sessionRecyclerView.adapter != null }
        assertEquals(listOf(1), agenda.liveSessions.map { it!!.agendaInfo!!.agendaId })
        assertEquals(View.VISIBLE, agenda.getBinding().contentLayout.visibility)
        assertEquals(false, agenda.getBinding().emptyScreen.root.isShown)
        val list = agenda.getBinding().sessionRecyclerView
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0) as SessionsAdapter.ViewHolder
        assertEquals("Opening keynote", row.binding.tvSessionName.text.toString())
        row.itemView.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(SessionDetailDialog.TAG)?.view != null }
        val detail = activity.supportFragmentManager.findFragmentByTag(SessionDetailDialog.TAG) as SessionDetailDialog
        assertEquals("Opening keynote", detail.binding.tvTitle.text.toString())
    }
}
