package app.profile

import android.view.View
import backend.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.openProfileSection
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class InterestsFragmentTest {

    @Test
    fun marksSavedInterestsAndSavesANewPick() {
        signIn()
        val edit = openProfileSection("EDIT_PROFILE") as PersonalInfoFragment2
        var tab: InterestsFragment? = null
        idleUntil { tab = edit.childFragmentManager.fragments.filterIsInstance<InterestsFragment>().firstOrNull(); tab?.industryItems?.any { it?.isSelected == true } == true }
        val interests = tab!!
        assertEquals(listOf("AI", "Design"), interests.industryItems.filter { it?.isSelected == true }.map { it!!.name })
        assertFalse(interests.binding.emptyScreen.root.isShown)
        // A tap on the search box leaves it focused and open for typing
        val search = interests.binding.search
        val time = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { search.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, it, 5f, 5f, 0)) }
        assertTrue(search.hasFocus() && search.onCreateInputConnection(android.view.inputmethod.EditorInfo()) != null)
        val list = interests.binding.recycler
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1600)
        val cloud = interests.industryItems.indexOfFirst { it?.name == "Cloud" }
        list.findViewHolderForAdapterPosition(cloud)!!.itemView.performClick()
        interests.binding.btnSaveProfile.performClick()
        idleUntil { (Server.backend.users[0]["intrests"] as List<*>).size == 3 }
        assertEquals(setOf("AI", "Cloud", "Design"), (Server.backend.users[0]["intrests"] as List<*>).toSet())
    }
}
