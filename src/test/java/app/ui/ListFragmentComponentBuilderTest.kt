/*
 * Tests the lounge tab against the fake backend. The first test answers the lounge request with
 * null and expects a generic snackbar. The second is one long run whose steps share backend tables
 * and fragment state. It joins table 2 through the join-or-leave sheet, then meets a slowed
 * refusal at a full table 3. It leaves table 2, then has a join refused while the route is down
 * before joining table 5. Next it pages 14 tables across reopenings, a held page and a refused
 * page 1. Last, it drags through 24 tables.
 */
package app.ui

import dialogs.JoinOrLeaveTableSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testutil.HeldAnswer
import testutil.idleUntil
import testutil.logIn
import testutil.openTab
import testutil.rowsReached
import com.torritra.smartpack.R

@RunWith(RobolectricTestRunner::class)
class ListFragmentComponentBuilderTest {
    @Test
    fun aLoungeAnswerWithNeitherTablesNorAnErrorSaysSomethingWentWrong() {
        logIn()
        // At index 0 this route shadows the real lounge route. Its handler returns null, giving
        // neither tables nor an error.
        backend.Server.backend.routes.add(0, backend.Route("POST", "lounge", false) { null })
        val activity = openTab("LOUNGE")
        idleUntil { activity.findViewById<android.widget.TextView?>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Something went wrong", activity.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
    fun loungeTabListsTheTablesAndATapSeatsTheUserAndLetsThemLeave() {
        logIn()
        val activity = openTab("LOUNGE")
        val lounge = activity.loungeFragment
        idleUntil { lounge.loungeTables.isNotEmpty() && lounge.getBinding().rvLounge.findViewHolderForAdapterPosition(1) != null }
        // The default backend holds six tables.
        assertEquals(6, lounge.loungeTables.size)
        val row = lounge.getBinding().rvLounge.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Table 2", row.findViewById<android.widget.TextView>(R.id.txtTableName).text.toString())
        // The list must be shown and the no-data layout hidden.
        assertEquals(true to false, lounge.getBinding().rvLounge.isShown to lounge.getBinding().layoutNoData.root.isShown)

        row.findViewById<android.view.View>(R.id.layoutTable).performClick()
        var sheet: JoinOrLeaveTableSheet? = null
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(JoinOrLeaveTableSheet.TAG) as JoinOrLeaveTableSheet?; sheet?.view != null }
        sheet!!.layoutBottomSheetBinding.txtSubmit.performClick()
        // The wait holds until user 101 is listed at table index 1 on the backend and the sheet
        // has closed.
        idleUntil { (backend.Server.backend.tables[1]["users"] as List<*>).contains("101") && !sheet!!.isAdded }
        assertEquals(listOf("101"), backend.Server.backend.tables[1]["users"])
        // The fragment's own copy of that table must also show one seated user.
        assertEquals(1, lounge.loungeTables[1].channelUsers!!.size)

        // A full table refuses the join after a moment: its own answer is shown, Join reads Join again, and the user is neither seated there nor offered Leave
        backend.Server.backend.routes.run { val join = first { it.rx.matches("lounge/join") }; add(0, backend.Route("POST", "lounge/join", false) { Thread.sleep(1500); join.handler(it) }) }
        // Four more users are seated at table index 2 on the backend, so a join there is refused
        // as full.
        @Suppress("UNCHECKED_CAST") (backend.Server.backend.tables[2]["users"] as MutableList<String>) += listOf("102", "103", "104", "105")
        lounge.getBinding().rvLounge.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.layoutTable).performClick()
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(JoinOrLeaveTableSheet.TAG) as JoinOrLeaveTableSheet?; sheet?.view != null }
        sheet!!.layoutBottomSheetBinding.txtSubmit.performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("The table is full", ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() })
        assertEquals("Join table", sheet!!.layoutBottomSheetBinding.txtSubmit.text.toString())
        sheet!!.dismiss()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(JoinOrLeaveTableSheet.TAG) == null }
        lounge.getBinding().rvLounge.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.layoutTable).performClick()
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(JoinOrLeaveTableSheet.TAG) as JoinOrLeaveTableSheet?; sheet?.view != null }
        // Reopened, table 3's sheet still offers Join. The user is still seated only at table 2,
        // index 1.
        assertEquals(listOf("Table 3", "Join table", listOf("101")), listOf(sheet!!.loungeTable!!.tableName, sheet!!.layoutBottomSheetBinding.txtSubmit.text.toString(), lounge.loungeTables[1].channelUsers!!.map { it.id }))
        sheet!!.dismiss()

        // At one's own table the sheet offers Leave, which frees the seat on the backend and at the table
        lounge.getBinding().rvLounge.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.layoutTable).performClick()
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(JoinOrLeaveTableSheet.TAG) as JoinOrLeaveTableSheet?; sheet?.view != null }
        assertEquals("Leave table", sheet!!.layoutBottomSheetBinding.txtSubmit.text.toString())
        sheet!!.layoutBottomSheetBinding.txtSubmit.performClick()
        // The wait watches the view model's leave response rather than the sheet.
        idleUntil { activity.getLoungeViewModel().leaveLoungeResponse.value != null }
        assertEquals(emptyList<String>() to 0, backend.Server.backend.tables[1]["users"] to lounge.loungeTables[1].channelUsers!!.size)

        // A join the server can't take shows its error; Join at another table then shows only that table's own answer
        backend.Server.backend.down += "lounge/join"
        lounge.getBinding().rvLounge.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<android.view.View>(R.id.layoutTable).performClick()
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(JoinOrLeaveTableSheet.TAG) as JoinOrLeaveTableSheet?; sheet?.view != null }
        sheet!!.layoutBottomSheetBinding.txtSubmit.performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() } == "Service Unavailable" }
        // The failed dialog is kept so that, after the later successful join, the latest alert
        // dialog can be compared with it to show no new dialog appeared.
        val failed = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals("Service Unavailable", shadowOf(failed).message.toString())
        failed.dismiss()
        sheet!!.dismiss()
        backend.Server.backend.down.clear()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(JoinOrLeaveTableSheet.TAG) == null }
        lounge.getBinding().rvLounge.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<android.view.View>(R.id.layoutTable).performClick()
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(JoinOrLeaveTableSheet.TAG) as JoinOrLeaveTableSheet?; sheet?.view != null }
        sheet!!.layoutBottomSheetBinding.txtSubmit.performClick()
        idleUntil { !sheet!!.isAdded }
        // Table index 4 is Table 5, where user 101 must now sit.
        assertEquals(listOf("101") to failed, backend.Server.backend.tables[4]["users"] to ShadowAlertDialog.getLatestAlertDialog())

        (7..14).forEach { backend.Server.backend.tables += hashMapOf<String, Any?>("id" to it, "sourceId" to 1, "name" to "Table $it", "seats" to 4, "users" to mutableListOf<String>()) }
        val many = openTab("LOUNGE").loungeFragment
        // At least 14 tables means the later page has arrived as well.
        idleUntil { many.loungeTables.size >= 14 }
        assertEquals((1..14).map { "Table $it" }, many.loungeTables.map { it.tableName })

        // Back, then the tab again lists each table once, in order, also when Back came while the second page was on its way
        val main = many.requireActivity() as com.torritra.ui.activity.main.MainActivity
        main.onBackPressed()
        main.selectTabByName("LOUNGE", null)
        // The count must be exactly 14, so a page appended twice after reopening would show as a
        // larger count.
        idleUntil { !many.isLoading && many.isLastPage && many.getBinding().rvLounge.adapter?.itemCount == 14 }
        assertEquals((1..14).map { "Table $it" } to 14, many.loungeTables.map { it.tableName } to many.getBinding().rvLounge.adapter?.itemCount)
        // This holds the lounge answer for page 2 until it is released. Back and a reopen happen
        // while it is pending.
        val held = HeldAnswer("POST", "lounge") { it.i("page") == 2 }
        main.onBackPressed()
        main.selectTabByName("LOUNGE", null)
        idleUntil { held.asked }
        main.onBackPressed()
        main.selectTabByName("LOUNGE", null)
        held.release()
        idleUntil { !many.isLoading && many.isLastPage && many.getBinding().rvLounge.adapter?.itemCount == 14 }
        assertEquals((1..14).map { "Table $it" } to 14, many.loungeTables.map { it.tableName } to many.getBinding().rvLounge.adapter?.itemCount)

        // Page 1 refused shows its error; OK, the server back, and the tab opened again shows none of it while its own page 1 is on its way
        backend.Server.backend.down += "lounge"
        main.onBackPressed()
        main.selectTabByName("LOUNGE", null)
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).message.toString() == "Service Unavailable" } == true }
        val refused = ShadowAlertDialog.getLatestAlertDialog()!!
        // OK is pressed on the refusal before the server is restored.
        refused.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        backend.Server.backend.down.clear()
        main.onBackPressed()
        // Page 1's answer is held so the test can look while it is pending. Loading must be true,
        // and the latest dialog must still be the refused one.
        val first = HeldAnswer("POST", "lounge") { it.i("page") == 1 }
        main.selectTabByName("LOUNGE", null)
        idleUntil { first.asked }
        assertEquals(true to refused, many.isLoading to ShadowAlertDialog.getLatestAlertDialog())
        first.release()
        idleUntil { !many.isLoading && many.isLastPage && many.getBinding().rvLounge.adapter?.itemCount == 14 }
        // After release, all 14 tables are listed, and no new error dialog has appeared.
        assertEquals((1..14).map { "Table $it" } to refused, many.loungeTables.map { it.tableName } to ShadowAlertDialog.getLatestAlertDialog())

        // With three pages of tables, one pass of finger drags brings each on screen once, in order: a later page leaves the list where the finger left it
        (15..24).forEach { backend.Server.backend.tables += hashMapOf<String, Any?>("id" to it, "sourceId" to 1, "name" to "Table $it", "seats" to 4, "users" to mutableListOf<String>()) }
        main.onBackPressed()
        main.selectTabByName("LOUNGE", null)
        idleUntil { many.getBinding().rvLounge.isAttachedToWindow && many.getBinding().rvLounge.findViewHolderForAdapterPosition(0) != null }
        val rows = many.getBinding().rvLounge
        // rowsReached reads each row's table name with the first lambda. It stops once the last
        // page is loaded and the row at position 23 is visible. The names must come out as Tables
        // 1 to 24, each once and in order.
        assertEquals((1..24).map { "Table $it" }, rowsReached(rows, { it.findViewById<android.widget.TextView>(R.id.txtTableName).text.toString() }) { many.isLastPage && rows.findViewHolderForAdapterPosition(23)?.itemView?.getGlobalVisibleRect(android.graphics.Rect()) == true })
    }
}
