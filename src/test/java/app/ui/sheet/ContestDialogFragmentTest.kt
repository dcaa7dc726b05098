/*
 * Tests the attendee sheet that ContestDialogFragment shows over the main screen: loading the
 * person, toggling the bookmark, reporting and blocking. openAttendeeSheet plants a token, starts
 * MainActivity, waits for its navigation response, then shows the sheet for user 103 and waits
 * until peopleDetail is set. Each action is checked both in the sheet's views and in the backend's
 * marks or blocks.
 */
package app.ui.sheet

import com.torritra.smartpack.R
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class ContestDialogFragmentTest {
    private lateinit var activity: MainActivity

    /** Opens the attendee sheet for user 103 over the main screen once it has loaded the person. */
    private fun openAttendeeSheet(): ContestDialogFragment {
        plantToken("t5")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The sheet is shown only after the main screen's navigation call has answered.
        idleUntil { activity.navigateCallResponse != null }
        // newInstance gets user id 103 as its last argument, the person the sheet loads.
        ContestDialogFragment.newInstance(0, "", "", "103").show(activity.supportFragmentManager, ContestDialogFragment.TAG)
        var sheet: ContestDialogFragment? = null
        // peopleDetail being set means the person's data has reached the sheet.
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(ContestDialogFragment.TAG) as ContestDialogFragment?; sheet?.peopleDetail != null }
        return sheet!!
    }

    @Test
    fun attendeeDialogLoadsThePersonAndTogglesTheirBookmark() {
        val sheet = openAttendeeSheet()
        // Kept as one reference; the polls below expect its isBookmark to change in place.
        val info = sheet.peopleDetail!!.userInfo!!
        assertEquals("Alan Turing", sheet.layoutBottomSheetBinding.tvTitle.text.toString())
        // Each click flips the bookmark, and the server's mark of viewer 101 for attendee 103
        // follows it.
        sheet.layoutBottomSheetBinding.bookmarkIcon.performClick()
        idleUntil { info.isBookmark == true }
        assertTrue(backend.Server.backend.marked("101", "ATTENDEE", "103"))
        sheet.layoutBottomSheetBinding.bookmarkIcon.performClick()
        idleUntil { info.isBookmark == false }
        assertTrue(!backend.Server.backend.marked("101", "ATTENDEE", "103"))
    }

    @Test
    fun reportOptionOffersReportingAndBlockingThePerson() {
        val sheet = openAttendeeSheet()
        sheet.layoutBottomSheetBinding.ivReportOption.performClick()
        // The report item in the latest popup opens ReportUserDialog aimed at 103.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tvReport).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(ReportUserDialog.TAG) != null }
        assertEquals("103", (activity.supportFragmentManager.findFragmentByTag(ReportUserDialog.TAG) as ReportUserDialog).attendeeTargetId)
        sheet.layoutBottomSheetBinding.ivReportOption.performClick()
        // Block creates blockDialog at once, so its title is read before it has a view.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tvBlock).performClick()
        assertEquals("BLOCK Alan Turing ?", sheet.blockDialog!!.title)
        idleUntil { sheet.blockDialog!!.view != null }
        // Confirming the block shows the blocked layout, records 101 blocking 103 on the server
        // and hides the save button.
        sheet.blockDialog!!.binding.btnPositive.performClick()
        idleUntil { sheet.layoutBottomSheetBinding.blockedUserLayout.blockedUserParent.visibility == android.view.View.VISIBLE }
        assertTrue(("101" to "103") in backend.Server.backend.blocks)
        assertFalse(sheet.layoutBottomSheetBinding.saveButton.isShown)
    }
}
