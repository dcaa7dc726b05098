/*
 * Tests MediaViewerFragment's WebChromeClient, with the fragment hosted in a bare
 * AppCompatActivity and given a URL argument. One test opens a popup window into a sliding
 * container and hides it with the close button; the other walks the file chooser from the
 * permission request through the chooser and capture intents to the result handed to the page's
 * ValueCallback, then checks the geolocation permission request. JUnit builds a new instance per
 * test, so each gets a fresh activity and fragment, committed with commitNow so its binding exists
 * before the test body runs.
 */
package media

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaViewerFragmentTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fragment = MediaViewerFragment().apply { arguments = bundleOf("url" to "https://forms.example/") }
        .also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

    /**
     * Builds chooser parameters that accept the given MIME types; every other member answers with
     * a neutral value.
     */
    private fun chooser(vararg types: String) = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf(*types)
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent()
    }

    @Test
    fun popupWindowSlidesInAndTheCloseButtonHidesIt() {
        val client = fragment.chromeClient!!
        val transport = WebView(activity).WebViewTransport()
        // The transport travels as the message's obj; true means the client took the window,
        // putting the transport's WebView into webContainer.
        assertTrue(client.onCreateWindow(fragment.binding.webView, false, true, Handler(Looper.getMainLooper()).obtainMessage(0, transport)))
        assertEquals(View.VISIBLE, fragment.binding.slideContainer.visibility)
        assertEquals(transport.webView, fragment.binding.webContainer.getChildAt(0))
        fragment.binding.btnClose.performClick()
        val slide = fragment.binding.slideContainer.animation
        val t = AnimationUtils.currentAnimationTimeMillis()
        // The close animation is driven by hand: one call at its start, a second far past its end
        // so its end handler runs.
        slide.getTransformation(t, Transformation())
        slide.getTransformation(t + 10_000, Transformation())
        assertEquals(View.INVISIBLE, fragment.binding.slideContainer.visibility)
        assertFalse(fragment.binding.webContainer.isShown || fragment.binding.btnClose.isShown)
    }

    @Test
    fun fileChooserAsksForPermissionsThenOffersFilesAndCapture() {
        val received = mutableListOf<List<Uri>?>()
        val callback = ValueCallback<Array<Uri>?> { received += it?.toList() }
        // Without permissions the client declines and requests them with request code 2.
        assertFalse(fragment.chromeClient!!.onShowFileChooser(fragment.binding.webView, callback, chooser("image/*")))
        assertEquals(2, shadowOf(activity).lastRequestedPermission.requestCode)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertTrue(fragment.chromeClient!!.onShowFileChooser(fragment.binding.webView, callback, chooser("image/*")))
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        assertEquals("*/*", started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        val capture = started.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { (it as Intent).action }
        assertEquals(listOf("android.media.action.IMAGE_CAPTURE"), capture)
        // The file picked in the chooser reaches the page
        val form = Uri.parse("content://files.example/form.pdf")
        // The result's data URI reaches the callback as a one-element list.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().setData(form))
        assertEquals(listOf(listOf(form)), received)

        // With a camera on the phone, a page taking images and videos offers both captures: each writes through a
        // content URI to the app's own file, and filePath names the photo's file for the result
        val camera = ComponentName("camera.example", "camera.example.Capture")
        // Registers a camera activity that answers both capture actions.
        shadowOf(activity.packageManager).addActivityIfNotPresent(camera)
        for (action in listOf(MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE))
            shadowOf(activity.packageManager).addIntentFilterForActivity(camera, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        assertTrue(fragment.chromeClient!!.onShowFileChooser(fragment.binding.webView, callback, chooser("image/*", "video/*")))
        val offered = shadowOf(activity).nextStartedActivityForResult.intent
        // Each capture intent carries an EXTRA_OUTPUT URI: photo first, video second.
        val (photo, video) = offered.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!
            .map { (it as Intent).getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!! }
        assertEquals("content" to "content", photo.scheme to video.scheme)
        assertEquals(photo.lastPathSegment, Uri.parse(fragment.chromeClient!!.filePath).lastPathSegment)
        // A photo taken comes back without data: the page gets the photo's file
        shadowOf(activity).receiveResult(offered, Activity.RESULT_OK, null)
        assertEquals(photo.lastPathSegment, received.last()!!.single().lastPathSegment)

        // A page asking for the location asks for a permission that the app declares, so a phone can grant it
        fragment.chromeClient!!.onGeolocationPermissionsShowPrompt("https://forms.example", GeolocationPermissions.Callback { _, _, _ -> })
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        val declared = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList()
        // The request must be for fine location alone, and none of what is asked may be missing
        // from the manifest.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION) to emptyList<String>(), asked to asked.filter { it !in declared })
    }
}
