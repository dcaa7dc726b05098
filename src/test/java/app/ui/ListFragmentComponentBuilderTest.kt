package app.ui

import dialogs.JoinOrLeaveTableSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.logIn
import testutil.openTab
import com.torritra.smartpack.R

@RunWith(RobolectricTestRunner::class)
class ListFragmentComponentBuilderTest {
    @Test
    fun loungeTabListsTheTablesAndATapSeatsTheUserAndLetsThemLeave() {
        logIn()
        val activity = openTab("LOUNGE")
        val lounge = activity.loungeFragment
        idleUntil { lounge.loungeTables.isNotEmpty() && lounge.getBinding().rvLounge.findViewHolderForAdapterPosition(1) != null }
        assertEquals(6, lounge.loungeTables.size)
        val row = lounge.getBinding().rvLounge.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Table 2", row.findViewById<android.widget.TextView>(R.id.txtTableName).text.toString())
        assertEquals(true to false, lounge.getBinding().rvLounge.isShown to lounge.getBinding().layoutNoData.root.isShown)

        row.findViewById<android.view.View>(R.id.layoutTable).performClick()
        var sheet: JoinOrLeaveTableSheet? = null
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(JoinOrLeaveTableSheet.TAG) as JoinOrLeaveTableSheet?; sheet?.view != null }
        sheet!!.layoutBottomSheetBinding.txtSubmit.performClick()
        idleUntil { (backend.Server.backend.tables[1]["users"] as List<*>).contains("101") && !sheet!!.isAdded }
        assertEquals(listOf("101"), backend.Server.backend.tables[1]["users"])
        assertEquals(1, lounge.loungeTables[1].channelUsers!!.size)

        // At one's own table the sheet offers Leave, which frees the seat on the backend and at the table
        lounge.getBinding().rvLounge.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.layoutTable).performClick()
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(JoinOrLeaveTableSheet.TAG) as JoinOrLeaveTableSheet?; sheet?.view != null }
        assertEquals("Leave table", sheet!!.layoutBottomSheetBinding.txtSubmit.text.toString())
        sheet!!.layoutBottomSheetBinding.txtSubmit.performClick()
        idleUntil { activity.getLoungeViewModel().leaveLoungeResponse.value != null }
        assertEquals(emptyList<String>() to 0, backend.Server.backend.tables[1]["users"] to lounge.loungeTables[1].channelUsers!!.size)
    }
}
