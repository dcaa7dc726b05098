/*
 * Runs the language and timezone settings screen: German is picked, one timezone pick is
 * cancelled, another is confirmed, and the settings are saved. The test then checks the backend
 * settings, the stored timezone, and that MainActivity starts next. The splash activity runs
 * before the section is opened, and Europe/Paris is stored beforehand as the current zone. The
 * local openSheet function does the tapping that both timezone picks share, and returns the sheet
 * binding so the caller chooses which button ends it.
 */
package app.profile

import adapters.TimezoneAdapter
import android.os.Looper
import app.ui.sheet.LanguageSelectionDialog
import app.ui.sheet.TimezoneSelectionDialog
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import backend.Server
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import config.AppConfig
import databinding.LayoutSheetBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.fingerTap
import testutil.idleUntil
import testutil.openProfileSection
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class LanguageTimezoneFragmentTest {

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun savesThePickedLanguageTimezoneAndHourFormatThenRestarts() {
        val app = RuntimeEnvironment.getApplication()
        // signIn's result takes the 24-hour flag for this event id, which the save later sends as
        // hourFormat "24".
        signIn().putBoolean("IS_24_HOUR_FORMAT_" + AppConfig.eventId, true)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // Waits until the splash activity has started another activity.
        idleUntil { shadowOf(app).nextStartedActivity != null }
        PreferenceStore.getInstance(app).putString("TimeZoneDesc_" + AppConfig.eventId, "Europe/Paris")
        val fragment = openProfileSection("LANGUAGE_AND_TIMEZONE") as LanguageTimezoneFragment
        // The shown zone text is the name followed by " (", so only that prefix is matched.
        idleUntil { fragment.binding.selectedTimezoneTextviewSettingsLt.text.startsWith("Europe/Paris (") }
        assertTrue(fragment.binding.selectedTimezoneTextviewSettingsLt.text.startsWith("Europe/Paris ("))
        val activity = fragment.requireActivity()
        fragment.binding.languageContainerSettingsLt.performClick()
        var languages: LanguageSelectionDialog? = null
        // Waits for the language sheet to show its two rows. Tapping the second and confirming
        // must show "Deutsch", and the save later sends shortCode "de".
        idleUntil { languages = activity.supportFragmentManager.findFragmentByTag(LanguageSelectionDialog.TAG) as LanguageSelectionDialog?; languages?.view != null && languages!!.layoutBottomSheetBinding.rvItems.childCount == 2 }
        languages!!.layoutBottomSheetBinding.rvItems.getChildAt(1).performClick()
        languages!!.layoutBottomSheetBinding.confirmButton.performClick()
        assertEquals("Deutsch", fragment.binding.selectedLanguageTextviewSettingsLt.text.toString())
        var dialog: TimezoneSelectionDialog? = null
        // Each call reassigns dialog from the activity's fragment manager, so it works on the
        // sheet opened by that call.
        fun openSheet(tapped: String): LayoutSheetBinding {
            fingerTap(fragment.binding.timezoneDropdownContainerSettingsLt)
            idleUntil { dialog = activity.supportFragmentManager.findFragmentByTag(TimezoneSelectionDialog.TAG) as TimezoneSelectionDialog?; dialog?.view != null && dialog!!.layoutBottomSheetBinding.rvItems.childCount > 0 }
            val sheet = dialog!!.layoutBottomSheetBinding
            // The row is found by zone name in the adapter's own list, then scrolled into view so
            // it has a holder to tap.
            val zone = (sheet.rvItems.adapter as TimezoneAdapter).timezones.indexOfFirst { it.name == tapped }
            sheet.rvItems.scrollToPosition(zone)
            idleUntil { sheet.rvItems.findViewHolderForAdapterPosition(zone) != null }
            fingerTap(sheet.rvItems.findViewHolderForAdapterPosition(zone)!!.itemView)
            shadowOf(Looper.getMainLooper()).idle()
            return sheet
        }
        val tokyo = openSheet("Asia/Tokyo")
        // Negative is tapped before positive, and the display must still read Europe/Paris
        // afterwards, so the Tokyo pick is not applied once the sheet is cancelled.
        fingerTap(tokyo.btnNegative)
        fingerTap(tokyo.btnPositive)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.binding.selectedTimezoneTextviewSettingsLt.text.startsWith("Europe/Paris ("))
        val sheet = openSheet("Europe/Berlin")
        val zones = (sheet.rvItems.adapter as TimezoneAdapter).timezones
        val berlin = zones.indexOfFirst { it.name == "Europe/Berlin" }
        val at = IntArray(2).also { sheet.btnPositive.getLocationInWindow(it) }
        // The positive button must have a height and end within the root view's height, so it can
        // be tapped on screen.
        assertTrue(sheet.btnPositive.height > 0 && at[1] + sheet.btnPositive.height <= sheet.root.rootView.height)
        fingerTap(sheet.btnPositive)
        shadowOf(Looper.getMainLooper()).idle()
        // The display must match the Berlin entry's description taken from the adapter.
        assertEquals(zones[berlin].description, fragment.binding.selectedTimezoneTextviewSettingsLt.text.toString())
        fragment.binding.saveButtonSettingsLt.performClick()
        // Saving is expected to finish the activity. The checks after it cover the backend
        // settings for "101", AppUtils' timezone, and that MainActivity is started next.
        idleUntil { activity.isFinishing }
        assertEquals("Europe/Berlin", Server.backend.settingsOf("101")["timezoneName"])
        assertEquals("24", Server.backend.settingsOf("101")["hourFormat"])
        assertEquals("de", Server.backend.settingsOf("101")["shortCode"])
        assertEquals("Europe/Berlin", AppUtils.getTimezone(app))
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className == MainActivity::class.java.name)
    }
}
