package app.ui.sheet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Server
import com.google.android.material.snackbar.Snackbar
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class ReportUserDialogTest {

    private fun find(view: View): Snackbar.SnackbarLayout? = view as? Snackbar.SnackbarLayout
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun submit(reason: String): Pair<ReportUserDialog, String> {
        signIn()
        val activity = Robolectric.buildActivity(BlockedUsersActivity::class.java).setup().get()
        val sheet = ReportUserDialog().apply { attendeeTargetId = "103" }
        sheet.show(activity.supportFragmentManager, ReportUserDialog.TAG)
        idleUntil { sheet.view != null }
        sheet.binding.reasonInput.setText(reason)
        sheet.binding.btnSubmit.performClick()
        var bar: Snackbar.SnackbarLayout? = null
        idleUntil { bar = find(sheet.getSheetDialog().window!!.decorView); bar != null }
        return sheet to bar!!.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
    }

    @Test
    fun submitReportsTheUserWithTheReasonShowsTheAnswerAndCloses() {
        val (sheet, text) = submit("Spam")
        assertEquals("Thank you, the user is reported", text)
        assertEquals(listOf("103" to "Spam"), Server.backend.reports.map { it["userId"] to it["reason"] })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aReportWithoutReasonShowsTheServersErrorAndDisablesSubmit() {
        val (sheet, text) = submit("")
        assertEquals("reason is required", text)
        assertFalse(sheet.binding.btnSubmit.isEnabled)
        assertEquals(0, Server.backend.reports.size)
    }
}
