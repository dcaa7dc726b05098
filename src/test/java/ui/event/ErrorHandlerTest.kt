/*
 * Checks that a failed event list load shows its error in a red snackbar, pointing the app at a
 * backend started and at once stopped, then running the main looper until a snackbar turns up in
 * the window.
 */
package ui.event

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.torritra.di.Store
import com.torritra.ui.activity.event_list.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest {

    /**
     * Depth-first search of the view tree; returns the first snackbar layout, or null when there
     * is none.
     */
    private fun find(view: View): Snackbar.SnackbarLayout? = view as? Snackbar.SnackbarLayout
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun aFailedListCallShowsTheErrorInARedSnackbar() {
        testutil.freshSnackbars()
        Store.baseUrl = backend.Server.start(0)
        backend.Server.stop()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        var bar: Snackbar.SnackbarLayout? = null
        // Gives up after idleUntil's ten seconds; bar then stays null and the !! below fails.
        idleUntil { bar = find(activity.window.decorView); bar != null }
        assertEquals("Error code  : Something went wrong", bar!!.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertEquals(Color.RED, (bar!!.background as ColorDrawable).color)
    }
}
