/*
 * Checks the agenda tab's live-session list on a 360 by 740 dp screen. The first backend session
 * is renamed to a long title before the tab opens. The test then expects the list to hold only
 * agenda 1, with the content shown and the empty screen hidden. The first row is measured so that
 * the title wraps and still ends inside the row, and Join fits inside both the row and the
 * display. A tap on Join must start the session activity, and a click on the rest of the row must
 * open the detail dialog showing the same title.
 */
package app.ui

import android.os.Looper
import android.view.View
import adapters.SessionsAdapter
import dialogs.SessionDetailDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.torritra.ui.activity.session.SessionDetailActivity
import testutil.fingerTap
import testutil.idleUntil
import testutil.logIn
import testutil.openTab

/**
 * Native graphics mode gives real text layout, so lineCount and the layout height measured below
 * are meaningful.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AgendaFragmentTest {
    @Test
    fun agendaTabListsTheLiveSessions() {
        logIn()
        val title = "Opening keynote: how the analytical engine shaped the machines that launched Cassini and the Voyager probes"
        // The title is set on the backend before the tab opens, so the first fetch already carries
        // it.
        backend.Server.backend.sessions[0]["title"] = title
        val activity = openTab("AGENDA")
        val agenda = activity.agendaFragment
        idleUntil { agenda.getBinding().sessionRecyclerView.adapter != null }
        // Only agenda 1 counts as live, even though the backend holds other sessions.
        assertEquals(listOf(1), agenda.liveSessions.map { it!!.agendaInfo!!.agendaId })
        assertEquals(View.VISIBLE, agenda.getBinding().contentLayout.visibility)
        assertEquals(false, agenda.getBinding().emptyScreen.root.isShown)
        val list = agenda.getBinding().sessionRecyclerView
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0) as SessionsAdapter.ViewHolder
        assertEquals(title, row.binding.tvSessionName.text.toString())
        // the wrapped title's last line stays inside the row, and Join stays whole on the phone's screen
        val name = row.binding.tvSessionName
        val join = row.binding.joinButton
        // The title's bottom is its top plus its top padding plus the height of its text layout.
        // That sum must not pass the row's height. The row in turn must be no wider than the
        // display, so Join, lying between 0 and the row width, is wholly on screen.
        assertTrue(name.lineCount > 1 && name.top + name.totalPaddingTop + name.layout.height <= row.itemView.height &&
            join.left >= 0 && join.right <= row.itemView.width && row.itemView.width <= join.resources.displayMetrics.widthPixels)
        // a long title leaves Join on the phone's screen, and a finger tap on it opens the session
        fingerTap(row.binding.joinButton)
        // The looper is idled so the start request from the tap is recorded before it is looked
        // for.
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence drains the started-activity queue until it returns null. The check
        // passes if any started activity is the session screen, not only the next one.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == SessionDetailActivity::class.java.name })
        row.itemView.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(SessionDetailDialog.TAG)?.view != null }
        val detail = activity.supportFragmentManager.findFragmentByTag(SessionDetailDialog.TAG) as SessionDetailDialog
        assertEquals(title, detail.binding.tvTitle.text.toString())
    }
}
