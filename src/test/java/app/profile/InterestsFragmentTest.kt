/*
 * Checks the interests tab of the edit profile section. Saved interests must show as selected, and
 * on a phone layout a tap on the search box must leave it focused. Picking Cloud and saving must
 * store three interests, and a save after all tokens are cleared must show a login error dialog.
 * The steps share the session and backend state, so the refused save has to come last.
 */
package app.profile

import android.view.View
import backend.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testutil.fingerTap
import testutil.idleUntil
import testutil.openProfileSection
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class InterestsFragmentTest {

    @Test
    fun marksSavedInterestsAndSavesANewPick() {
        signIn()
        // users[5] gets thirty topics, while the saves are checked against users[0].
        Server.backend.users[5]["intrests"] = (1..30).map { "Topic $it" }
        val edit = openProfileSection("EDIT_PROFILE") as PersonalInfoFragment2
        var tab: InterestsFragment? = null
        // The block stores the tab and waits until at least one industry item is selected.
        idleUntil { tab = edit.childFragmentManager.fragments.filterIsInstance<InterestsFragment>().firstOrNull(); tab?.industryItems?.any { it?.isSelected == true } == true }
        val interests = tab!!
        // AI and Design must be selected before anything is tapped.
        assertEquals(listOf("AI", "Design"), interests.industryItems.filter { it?.isSelected == true }.map { it!!.name })
        assertFalse(interests.binding.emptyScreen.root.isShown)
        // On a phone, below a long list, a finger tap on the search box leaves it focused and open for typing
        edit.binding.viewPager.setCurrentItem(1, false)
        // The wait ends when the search box's window x is 0, that is, when page 1 of the pager is
        // in place.
        idleUntil { IntArray(2).also { interests.binding.search.getLocationInWindow(it) }[0] == 0 }
        val search = interests.binding.search
        fingerTap(search)
        assertTrue(search.hasFocus() && search.onCreateInputConnection(android.view.inputmethod.EditorInfo()) != null)
        val list = interests.binding.recycler
        // Exact 800x1600 measure specs and a layout give the Cloud row a holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1600)
        val cloud = interests.industryItems.indexOfFirst { it?.name == "Cloud" }
        list.findViewHolderForAdapterPosition(cloud)!!.itemView.performClick()
        interests.binding.btnSaveProfile.performClick()
        // The saved list must grow to three, and its content is compared as a set, so order is not
        // checked.
        idleUntil { (Server.backend.users[0]["intrests"] as List<*>).size == 3 }
        assertEquals(setOf("AI", "Cloud", "Design"), (Server.backend.users[0]["intrests"] as List<*>).toSet())
        // A save the server refuses shows its error, not the success snackbar
        Server.backend.tokens.clear()
        interests.binding.btnSaveProfile.performClick()
        // The wait looks for a dialog showing "Please log in" rather than the success snackbar.
        idleUntil { testutil.dialogsShowing("Please log in").isNotEmpty() }
        assertTrue(testutil.dialogsShowing("Please log in").isNotEmpty())
    }
}
