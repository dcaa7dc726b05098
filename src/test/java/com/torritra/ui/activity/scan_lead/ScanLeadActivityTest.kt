/*
 * Drives the lead scanner end to end against the in-process backend. A signed-in exhibitor's token
 * is stored first, and then synthetic QR results are pushed straight into the activity's barcode
 * callback. Each readable badge is expected to add one lead, turn the progress bar on and then
 * off, and open a UserProfileFragment sheet; the sheet's name, designation and picture are checked
 * after a fixed-size layout. An unreadable payload must add nothing. Sheets are cancelled and the
 * main looper drained between scans, so the next tag lookup finds the new sheet.
 */
package com.torritra.ui.activity.scan_lead

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import app.ui.sheet.UserProfileFragment
import app.ui3.PreferenceStore
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.torritra.di.Store
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class ScanLeadActivityTest {

    /**
     * Reads the private "callback" field by reflection and calls it with a QR_CODE result that
     * carries only the text, so no camera or decoding is involved. The raw bytes, points and
     * bitmap are all null.
     */
    private fun scan(activity: ScanLeadActivity, code: String) =
        ReflectionHelpers.getField<BarcodeCallback>(activity, "callback").barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.QR_CODE), null))

    /** The profile sheet that a scan opened, once its name and picture are set, laid out on a 1000×1900 window. */
    private fun shownSheet(activity: ScanLeadActivity): UserProfileFragment {
        val sheet = activity.supportFragmentManager.findFragmentByTag("UserProfileFragment") as UserProfileFragment
        // Waits for the asynchronous profile load to fill both the name and the picture, since the
        // sheet can show empty views before that.
        idleUntil { sheet.binding.tvName.text.isNotEmpty() && sheet.binding.imgProfile.drawable != null }
        // An exact 1000×1900 measure and layout gives the sheet's views real sizes, which the
        // height check and the pixel capture both read.
        sheet.dialog!!.window!!.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY)); layout(0, 0, 1000, 1900) }
        return sheet
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scannedBadgeIsSavedAsALeadAndAnUnknownOneResumesScanning() {
        Store.baseUrl = backend.Server.start(0)
        val backend = backend.Server.backend
        val exhibitor = backend.users.first { it["userRole"] == "EXHIBITOR" }
        // The token must be stored before the activity is built, so that its requests are made as
        // the exhibitor.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", backend.login(exhibitor)["accessToken"] as String)
        val activity = Robolectric.buildActivity(ScanLeadActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        scan(activity, "{\"userId\":\"101\"}")
        // The progress bar turns visible synchronously inside the scan call, before any reply
        // arrives.
        assertEquals(View.VISIBLE, activity.binding.progressBar.visibility)
        idleUntil { backend.leads.isNotEmpty() && activity.binding.progressBar.visibility == View.GONE }
        assertEquals("101", backend.leads.single()["userId"])
        val sheet = shownSheet(activity)
        assertEquals(listOf("Ada Lovelace", "Engineer at Analytical Engines", true), listOf(sheet.binding.tvName.text.toString(), sheet.binding.tvDesignation.text.toString(), sheet.binding.imgProfile.height > 0 && sheet.binding.imgProfile.drawable is BitmapDrawable))
        // Cancelling the sheet and draining the main looper removes it, so shownSheet after the
        // next scan cannot return this one.
        sheet.dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()

        // With the fourth backend user's picture removed, the next sheet is expected to draw its
        // own image. The test only checks that gray and white pixels both appear in it.
        backend.users[3].remove("profilePictures")
        scan(activity, "{\"userId\":\"104\"}")
        idleUntil { backend.leads.size == 2 && activity.binding.progressBar.visibility == View.GONE }
        val initials = shownSheet(activity)
        // Renders the image view into an ARGB_8888 bitmap of its laid-out size so its pixels can
        // be read back.
        val shown = initials.binding.imgProfile.run { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) } }
        val pixels = IntArray(shown.width * shown.height).also { shown.getPixels(it, 0, shown.width, 0, 0, shown.width, shown.height) }
        assertEquals(true, Color.GRAY in pixels && Color.WHITE in pixels)
        initials.dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()

        // A payload that is not the JSON badge form must hide the progress bar again without
        // adding a lead, so the count stays at 2.
        scan(activity, "nobody")
        idleUntil { activity.binding.progressBar.visibility == View.GONE }
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        assertEquals(2, backend.leads.size)
    }
}
