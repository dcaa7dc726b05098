/*
 * Drives the "looking for" tab of the profile editor from start to finish. The test signs in,
 * opens the edit-profile section and waits until the tab has loaded its options. It then taps the
 * field to raise the option picker sheet, picks the second row and saves. Each assertion follows
 * the chosen value one step further: from the sheet into the field's text, then into the fake
 * backend's first user record. For that reason each step waits on the main looper until the step
 * before it has settled.
 */
package app.profile

import android.view.MotionEvent
import android.view.View
import app.ui.sheet.OptionPickerSheet
import backend.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.openProfileSection
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class LookingForFragmentTest {

    @Test
    fun picksFromTheOptionSheetAndSaves() {
        signIn()
        val edit = openProfileSection("EDIT_PROFILE") as PersonalInfoFragment2
        val activity = edit.requireActivity()
        var tab: LookingForFragment? = null
        // The child fragment and its options arrive asynchronously, so the lambda both captures
        // the tab and reports whether its option list is non-empty.
        idleUntil { tab = edit.childFragmentManager.fragments.filterIsInstance<LookingForFragment>().firstOrNull(); tab?.lookingForOptions?.isNotEmpty() == true }
        val lookingFor = tab!!
        // A DOWN then UP touch at (1,1) is sent instead of performClick, so the field's touch
        // handling is what opens the sheet.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { lookingFor.binding.edtLookingFor.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        var sheet: OptionPickerSheet? = null
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(OptionPickerSheet.TAG) as OptionPickerSheet?; sheet?.dialog != null }
        val options = sheet!!.layoutBottomSheetBinding.rvOptions
        assertEquals(View.GONE, sheet!!.layoutBottomSheetBinding.relEmptyScreen.visibility)
        // The sheet is measured at exactly 800 px wide and at most 1600 px tall, then laid out, so
        // the list and search box have real sizes to check.
        sheet!!.layoutBottomSheetBinding.root.run { measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST)); layout(0, 0, 800, measuredHeight) }
        assertTrue(options.height > 0)
        sheet!!.layoutBottomSheetBinding.run { assertEquals(root.width, edtTxtSearch.width) }
        // Adapter position 1 is the second option, and its label "Investors" is expected to be
        // copied into the field.
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("Investors", lookingFor.binding.edtLookingFor.text.toString())
        lookingFor.binding.btnSaveProfile.performClick()
        // Saving is asynchronous, so the test polls until the backend's first user holds the
        // chosen value.
        idleUntil { Server.backend.users[0]["lookingfor"] == "Investors" }
        assertEquals("Investors", Server.backend.users[0]["lookingfor"])
    }
}
