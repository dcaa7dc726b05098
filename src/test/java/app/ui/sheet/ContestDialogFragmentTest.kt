package app.ui.sheet

import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class ContestDialogFragmentTest {
    @Test
    fun attendeeDialogLoadsThePersonAndTogglesTheirBookmark() {
        plantToken("t5")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.isNavigationApiCalled }
        ContestDialogFragment.newInstance(0, "", "", "103").show(activity.supportFragmentManager, ContestDialogFragment.TAG)
        var sheet: ContestDialogFragment? = null
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(ContestDialogFragment.TAG) as ContestDialogFragment?; sheet?.peopleDetail != null }
        val info = sheet!!.peopleDetail!!.userInfo!!
        assertEquals("Alan Turing", sheet!!.layoutBottomSheetBinding.tvTitle.text.toString())
        sheet!!.layoutBottomSheetBinding.bookmarkIcon.performClick()
        idleUntil { info.isBookmark == true }
        assertTrue(backend.Server.backend.marked("101", "ATTENDEE", "103"))
        sheet!!.layoutBottomSheetBinding.bookmarkIcon.performClick()
        idleUntil { info.isBookmark == false }
        assertTrue(!backend.Server.backend.marked("101", "ATTENDEE", "103"))
    }
}
