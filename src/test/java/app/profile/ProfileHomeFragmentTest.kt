/*
 * Tests the profile home screen. The @Before method signs in and stores only a first name, so the
 * header shows cached values until the profile loads. The @After method puts AppConfig.eventId
 * back to "1", because one test switches to event "2". The tests cover four things: the header
 * refresh and section buttons, logout confirmation, the QR badge shown for event "2" with its
 * enlarged preview, and the 24-hour switch.
 */
package app.profile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import app.observers2.ConfirmDialogFragment
import app.ui3.PreferenceStore
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.torritra.smartpack.R
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import org.junit.Assert.assertEquals
import config.AppConfig
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.fingerTap
import testutil.idleUntil
import testutil.openMain
import testutil.openProfileHome

@RunWith(RobolectricTestRunner::class)
class ProfileHomeFragmentTest {

    /**
     * Getters, so each use reads the current application and its preference store.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceStore.getInstance(app)

    @Before
    fun signIn() {
        testutil.signIn()
        // With only the first name "Ann" stored, the header first reads "Ann " with a trailing
        // space.
        prefs.putString("LoggedInUserFirstName", "Ann")
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun refreshesTheHeaderFromTheProfileAndOpensEachSection() {
        val home = openProfileHome()
        assertEquals("Ann ", home.binding.tvName.text.toString())
        idleUntil { home.binding.imgProfile.width > 0 }
        // Draws the profile view into an ARGB bitmap of its own size. Before a picture loads, it
        // must contain both gray and white pixels.
        val initials = Bitmap.createBitmap(home.binding.imgProfile.width, home.binding.imgProfile.height, Bitmap.Config.ARGB_8888).also { home.binding.imgProfile.draw(Canvas(it)) }
        val pixels = IntArray(initials.width * initials.height).also { initials.getPixels(it, 0, initials.width, 0, 0, initials.width, initials.height) }
        assertEquals(true, Color.GRAY in pixels && Color.WHITE in pixels)
        assertEquals(listOf(R.string.EDIT_PROFILE, R.string.SETTINGS, R.string.LOGOUT, R.string.TWENTY_FOUR_HOUR_FORMAT).map { home.getString(it) }, listOf(home.binding.btnEditProfile, home.binding.btnSettings, home.binding.btnLogout, home.binding.switch24Hour).map { (it as TextView).text.toString() })
        assertEquals(View.GONE, home.binding.ivQrCode.visibility)
        // Lets 500 ms pass, then waits for the name to change to the loaded profile's first and
        // last names.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        idleUntil { home.binding.tvName.text.toString() == "Ada Lovelace" }
        assertEquals("Ada Lovelace", home.binding.tvName.text.toString())
        // Designation and company are joined by the localized AT string, with spaces around it.
        assertEquals("Engineer " + home.getString(R.string.AT) + " Analytical Engines", home.binding.tvDesignation.text.toString())
        idleUntil { home.binding.imgProfile.drawable is BitmapDrawable }
        assertEquals(true, home.binding.imgProfile.drawable is BitmapDrawable)
        assertEquals(true, home.binding.imgProfile.run { width >= 48 && height >= 48 })
        // The fragment's root must be as wide as the activity's decor view.
        assertEquals(home.requireActivity().window.decorView.width, home.requireView().width)
        val started = shadowOf(app)
        // Each button must start ProfileSectionsActivity with PROFILE_SECTION_NAME set to its
        // section. nextStartedActivity takes each intent off the queue, so every pair reads its
        // own.
        listOf(home.binding.btnEditProfile to "EDIT_PROFILE", home.binding.btnSettings to "SETTINGS", home.binding.btnLanguage to "LANGUAGE_AND_TIMEZONE").forEach { (button, section) ->
            button.performClick()
            val next = started.nextStartedActivity
            assertEquals(ProfileSectionsActivity::class.java.name, next.component!!.className)
            assertEquals(section, next.getStringExtra("PROFILE_SECTION_NAME"))
        }
    }

    @Test
    fun logoutConfirmedClearsTheTokenAndReturnsToLogin() {
        val home = openProfileHome()
        idleUntil { home.binding.btnLogout.height > 0 }
        assertEquals(true, home.binding.btnLogout.height > 0)
        home.binding.btnLogout.performClick()
        var dialog: ConfirmDialogFragment? = null
        idleUntil { dialog = home.requireActivity().supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment?; dialog?.view != null }
        assertEquals(listOf("Logout", "Are you sure you want to log out?"), listOf(dialog!!.binding.tvTitle.text.toString(), dialog!!.binding.tvMessage.text.toString()))
        dialog!!.binding.btnPositive.performClick()
        // With "x" as the default, a missing key would fail this check; the token must be stored
        // as an empty string.
        assertEquals("", prefs.getString("AccessToken", "x"))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @After
    fun backToTheFirstEvent() {
        AppConfig.eventId = "1"
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aHybridOnSiteEventShowsTheUsersQrBadgeAndEnlargesItOnTap() {
        // Marks the user as logged in and switches to event "2". The wait below then expects
        // opening main to fill QR_CODE_HASH and set IS_ON_SITE.
        prefs.putBoolean("IsLoggedIn", true)
        AppConfig.eventId = "2"
        openMain()
        idleUntil { prefs.getString("QR_CODE_HASH", "").isNotEmpty() && prefs.getBoolean("IS_ON_SITE", false) }
        val home = openProfileHome()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(home.binding.ivQrCode.visibility, home.binding.btnSaveQr.visibility))
        // decode reads the view's bitmap pixels and runs the ZXing QR reader with a hybrid
        // binarizer. Both the badge and the preview must decode to the hex string of
        // "101".hashCode().
        val decode = { view: ImageView -> val qr = (view.drawable as BitmapDrawable).bitmap
            val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text }
        assertEquals(Integer.toHexString("101".hashCode()), decode(home.binding.ivQrCode))
        home.binding.ivQrCode.performClick()
        var preview: ImagePreviewBottomSheet? = null
        idleUntil { preview = home.requireActivity().supportFragmentManager.findFragmentByTag(ImagePreviewBottomSheet.TAG) as ImagePreviewBottomSheet?; preview?.dialog != null }
        assertEquals(Integer.toHexString("101".hashCode()), decode(preview!!.dialog!!.findViewById(R.id.ivPreview)))
        // Asks the switch's parents to bring it fully on screen at once, before the finger tap.
        home.binding.switch24Hour.run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) }
        fingerTap(home.binding.switch24Hour)
        idleUntil { home.binding.switch24Hour.isChecked }
        assertEquals(true, home.binding.switch24Hour.isChecked)
        // Once the hash is cleared, a freshly opened home screen hides the badge.
        prefs.putString("QR_CODE_HASH", "")
        assertEquals(View.GONE, openProfileHome().binding.ivQrCode.visibility)
    }
}
