package app.ui.sheet

import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class PopupActionListenerTest {
    @Test
    fun reportOptionOffersReportingAndBlockingThePerson() {
        plantToken("t5")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.isNavigationApiCalled }
        ContestDialogFragment.newInstance(0, "", "", "103").show(activity.supportFragmentManager, ContestDialogFragment.TAG)
        var sheet: ContestDialogFragment? = null
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(ContestDialogFragment.TAG) as ContestDialogFragment?; sheet?.peopleDetail != null }
        sheet!!.layoutBottomSheetBinding.ivReportOption.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<android.view.View>(com.torritra.smartpack.R.id.tvReport).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(ReportUserDialog.TAG) != null }
        assertEquals("103", (activity.supportFragmentManager.findFragmentByTag(ReportUserDialog.TAG) as ReportUserDialog).attendeeTargetId)
        sheet!!.layoutBottomSheetBinding.ivReportOption.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<android.view.View>(com.torritra.smartpack.R.id.tvBlock).performClick()
        assertEquals("BLOCK Alan Turing ?", sheet!!.blockDialog!!.title)
    }
}
