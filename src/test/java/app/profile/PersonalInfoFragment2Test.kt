/*
 * Tests the edit-profile host fragment and two of its tabs against the fake Server backend. The
 * first test writes preferences before opening the screen and checks the tab titles they produce.
 * The second loads a seeded profile into the personal-info tab and picks a country. It then checks
 * that a blank first name blocks the save, and that a valid form reaches both the backend and the
 * preferences. The third switches to the social tab and checks that its last field can be scrolled
 * into view and focused by a tap. Loading, dialogs and saves are all asynchronous, so every check
 * waits on the main looper through idleUntil.
 */
package app.profile

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import java.time.Duration
import app.ui.sheet.CountryPickerDialog
import app.ui3.PreferenceStore
import backend.Server
import com.torritra.di.Store
import com.torritra.smartpack.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testutil.fingerTap
import testutil.idleUntil
import testutil.openProfileSection
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class PersonalInfoFragment2Test {

    @Test
    fun buildsTheTabsTheEventAllows() {
        val app = RuntimeEnvironment.getApplication()
        // Resets the shared PreferenceStore instance before the two preferences below are written
        // through getInstance.
        PreferenceStore.instance = null
        // Starts the fake backend and points Store.baseUrl at the address it returns, without
        // signing in.
        Store.baseUrl = Server.start(0)
        // With the social-links tab switched off and the interest tab renamed "Topics", exactly
        // three titles are expected: personal info, "Topics", and looking-and-offering.
        PreferenceStore.getInstance(app).putBoolean("IS_SHOW_SOCIAL_LINKS_TAB", false)
        PreferenceStore.getInstance(app).putString("INTEREST_TAB_NAME", "Topics")
        val edit = openProfileSection("EDIT_PROFILE") as PersonalInfoFragment2
        val tabs = edit.binding.tabLayout
        assertEquals(listOf(app.getString(R.string.PERSONAL_INFO), "Topics", app.getString(R.string.LOOKING_AND_OFFERING)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        idleUntil { tabs.height > 0 }
        assertEquals(true, tabs.height > 0)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun personalInfoShowsTheLoadedProfilePicksACountryAndSaveSendsOnlyAValidForm() {
        signIn()
        // Gives the seeded first user a phone number and code, so the phone row has values to
        // show.
        Server.backend.users[0] += mapOf("mobile" to "7700900123", "phoneCode" to "+44")
        val edit = openProfileSection("EDIT_PROFILE") as PersonalInfoFragment2
        val info = edit.childFragmentManager.fragments.filterIsInstance<PersonalInfoFragment>().single()
        // Lets 500 ms of main-looper time pass before waiting for the field list to fill.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val fields = info.binding.defaultFieldsLayout
        idleUntil { fields.childCount > 0 }
        // Only the EditText children are kept, in layout order; index 4 is the country field used
        // below.
        val inputs = (0 until fields.childCount).map { fields.getChildAt(it) }.filterIsInstance<EditText>()
        assertEquals(listOf("Ada", "Lovelace", "Engineer", "Analytical Engines", "UK"), inputs.map { it.text.toString() })
        assertEquals(listOf("+44", "7700900123"), listOf(info.binding.tvPhoneCode.text.toString(), info.binding.etPhone.text.toString()))
        idleUntil { info.binding.imgProfile.drawable is BitmapDrawable }
        assertEquals(true, info.binding.imgProfile.drawable is BitmapDrawable)
        // Tapping the country field should open the CountryPickerDialog; the wait also requires
        // its first row to be bound before that row is clicked.
        inputs[4].performClick()
        var countries: CountryPickerDialog? = null
        idleUntil { countries = info.requireActivity().supportFragmentManager.findFragmentByTag(CountryPickerDialog.TAG) as CountryPickerDialog?; countries?.view != null && countries!!.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        countries!!.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking the first country row fills the field with "NL".
        assertEquals("NL", inputs[4].text.toString())

        // A first name of a single space must show that field's error view on save, and the save
        // button must stay enabled.
        inputs[0].setText(" ")
        val save = info.binding.btnSave
        // Scrolls to the button's bottom and then checks its window position. This way the finger
        // tap lands on a visible button at least 32 px tall.
        info.binding.root.scrollTo(0, save.bottom)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { save.getLocationInWindow(it) }
        assertEquals(true, save.height >= 32 && at[1] >= 0 && at[1] + save.height <= save.rootView.height)
        fingerTap(save)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE to true, info.profileSettingResponse!!.userProfileFields!![0].errorView!!.visibility to info.binding.btnSave.isEnabled)
        inputs[0].setText("Augusta")
        inputs[2].setText("Countess")
        info.binding.root.scrollTo(0, save.bottom)
        shadowOf(Looper.getMainLooper()).idle()
        fingerTap(save)
        // The test waits until the save button is enabled before reading the backend and the
        // preferences.
        idleUntil { info.binding.btnSave.isEnabled }
        // The new designation is expected both on the server record and in the
        // LoggedInUserDesignation preference.
        assertEquals(listOf("Augusta", "Countess", "NL", "Countess"),
            listOf(Server.backend.users[0]["firstName"], Server.backend.users[0]["designation"], Server.backend.users[0]["country"], PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).getString("LoggedInUserDesignation", "")))
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun socialLinksScrollToTheirLastFieldWhichTakesATap() {
        signIn()
        val edit = openProfileSection("EDIT_PROFILE") as PersonalInfoFragment2
        val social = edit.childFragmentManager.fragments.filterIsInstance<ProfileSocialFragment>().single()
        fingerTap(edit.binding.tabLayout.getTabAt(2)!!.view)
        val fields = social.binding.socialFieldsLayout
        // Each poll calls computeScroll to advance the pager's scroll. The wait ends only when the
        // pager's scrollX equals the social page's left edge and the fields exist.
        idleUntil { fields.childCount > 0 && edit.binding.viewPager.apply { computeScroll() }.scrollX == social.view!!.left }
        val website = (0 until fields.childCount).map { fields.getChildAt(it) }.filterIsInstance<EditText>().last()
        (fields.parent.parent as View).scrollTo(0, website.bottom)
        // The field layout's grandparent has just been scrolled to the last field's bottom; the
        // check then requires that field to fit inside the window.
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { website.getLocationInWindow(it) }
        assertEquals(true, website.height >= 32 && at[1] + website.height <= website.rootView.height)
        fingerTap(website)
        // The last field's hint must be "Website", and the tap must give it focus.
        assertEquals("Website" to true, website.hint.toString() to website.hasFocus())
    }
}
