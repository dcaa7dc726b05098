/*
 * Tests document and picture uploads from the personal-info tab. The first test builds a
 * FieldClickListener by hand around fresh layouts and an empty UserProfileFieldsItem. It first
 * answers a denied storage permission, then grants it and returns a picked PDF. The second test,
 * with native graphics, taps the profile picture, grants exactly what was asked and returns a red
 * PNG. It then picks a listed cover and a custom green one in turn, saving after each. Results are
 * delivered through the shadow activity, so each receiveResult answers the start that came just
 * before it.
 */
package app.profile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.onboarding.listeners.FieldClickListener
import backend.Server
import com.torritra.di.Store
import com.torritra.models.onboarding.UserProfileFieldsItem
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import sheets.HeaderSheet
import testutil.fingerTap
import testutil.idleUntil
import testutil.openProfileSection
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class PersonalInfoFragmentTest {

    @Test
    fun aPickedDocumentIsUploadedAsTheFieldsFileAndARefusalOffersTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        val edit = openProfileSection("EDIT_PROFILE") as PersonalInfoFragment2
        val activity = edit.requireActivity()
        val info = edit.childFragmentManager.fragments.filterIsInstance<PersonalInfoFragment>().single()
        val item = UserProfileFieldsItem()
        // The upload and row layouts are held in Ref wrappers because FieldClickListener takes
        // them that way. The row starts GONE, so when it becomes VISIBLE the upload has been
        // handled.
        val upload = Ref.ObjectRef<LinearLayout>().also { it.element = LinearLayout(activity) }
        val row = Ref.ObjectRef<LinearLayout>().also { it.element = LinearLayout(activity).apply { visibility = View.GONE } }
        // Only "application/pdf" is passed in the list of accepted types.
        val click = FieldClickListener(info, Ref.ObjectRef<ImageView>(), Ref.ObjectRef<TextView>(), row, upload, item, arrayListOf("application/pdf"))

        // A denial for the fragment's REQUEST_CODE must raise an alert dialog. Its positive button
        // should open the app-details settings screen.
        info.onRequestPermissionsResult(PersonalInfoFragment.REQUEST_CODE, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With the permission granted, clicking the upload layout starts a pick activity. Its
        // intent is answered with a cache file that begins with a PDF header.
        click.onClick(upload.element)
        val picked = File(activity.cacheDir, "cv.pdf").also { it.writeText("%PDF-1.4") }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idleUntil { row.element.visibility == View.VISIBLE }
        assertEquals(View.GONE, upload.element.visibility)
        // The field value must be a URL under the base URL's user_profile/ path, and its last
        // segment must be a key in the backend's files map.
        assertTrue(item.fieldValue!!.startsWith(Store.baseUrl + "user_profile/"))
        assertTrue(Server.backend.files.containsKey(item.fieldValue!!.substringAfterLast('/')))
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTappedPictureIsUploadedShownAndKeptAndAPickedCoverShowsAndIsSaved() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        Server.backend.users[0] += mapOf("mobile" to "7700900123", "phoneCode" to "+44")
        val edit = openProfileSection("EDIT_PROFILE") as PersonalInfoFragment2
        val activity = edit.requireActivity()
        val info = edit.childFragmentManager.fragments.filterIsInstance<PersonalInfoFragment>().single()
        val picture = info.binding.imgProfile
        idleUntil { picture.drawable is BitmapDrawable }
        // The loaded picture must be at least 48 px on each side.
        assertTrue(picture.width >= 48 && picture.height >= 48)

        fingerTap(picture)
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).lastRequestedPermission
        // Every permission the tap asked for must be declared by the app. The grant covers exactly
        // those, and the result goes back to the activity with the same request code.
        assertTrue(app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList().containsAll(asked.requestedPermissions.toList()))
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        // A solid red 64x64 PNG, so the centre pixel of the shown bitmap identifies it.
        val picked = File(activity.cacheDir, "me.png").also { f -> ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).also { it.graphics.apply { color = java.awt.Color.RED; fillRect(0, 0, 64, 64) } }, "png", f) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val shown = { (picture.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } }
        // Waits for both the red picture and the hidden loading view, so the upload has finished.
        idleUntil { shown() == Color.RED && info.binding.loadingView.visibility == View.GONE }
        assertEquals(Color.RED to View.GONE, shown() to info.binding.loadingView.visibility)
        // The backend stores a profilePictures map whose "thumb" entry is a file name starting
        // with "profile-" and present in its files.
        val thumb = (Server.backend.users[0]["profilePictures"] as Map<*, *>)["thumb"] as String
        assertTrue(thumb.startsWith("profile-") && Server.backend.files.containsKey(thumb))

        // A listed cover, then the custom one from a picked picture: each shows and is saved
        val cover = { (info.binding.imgCover.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } }
        // Tile 1 is a listed cover. Tile 3 starts a pick activity that is answered with a green
        // PNG, which makes it the custom cover.
        for (tile in listOf(1, 3)) {
            // Scrolls back to the top so the cover image is on screen for the tap.
            info.binding.root.scrollTo(0, 0)
            fingerTap(info.binding.imgCover)
            var sheet: HeaderSheet? = null
            // The HeaderSheet is looked up by its class's simple name in the fragment's child
            // manager, and the tile's row must be bound.
            idleUntil { sheet = info.childFragmentManager.findFragmentByTag(HeaderSheet::class.java.simpleName) as HeaderSheet?; sheet?.binding?.rvCoverImages?.findViewHolderForAdapterPosition(tile) != null }
            fingerTap(sheet!!.binding.rvCoverImages.findViewHolderForAdapterPosition(tile)!!.itemView)
            shadowOf(Looper.getMainLooper()).idle()
            if (tile == 3) shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(File(activity.cacheDir, "cover.png").also { f -> ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).also { it.graphics.apply { color = java.awt.Color.GREEN; fillRect(0, 0, 64, 64) } }, "png", f) })))
            // For tile 1 any shown cover is enough; for tile 3 the centre pixel must be green.
            idleUntil { cover() != null && (tile == 1 || cover() == Color.GREEN) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // the last "updated" message leaves the bottom edge
            info.binding.root.scrollTo(0, info.binding.btnSave.bottom)
            fingerTap(info.binding.btnSave)
            // Waits until the backend's cover matches the one held in the fragment's
            // profileSettingResponse.
            idleUntil { Server.backend.users[0]["coverImage"] == info.profileSettingResponse!!.coverImage }
            // The listed tile is expected to save as "cover-2.png", while the custom one saves
            // whatever name the fragment holds.
            assertEquals(if (tile == 1) "cover-2.png" else info.profileSettingResponse!!.coverImage, Server.backend.users[0]["coverImage"])
        }
        assertEquals(Color.GREEN, cover())
        // After the custom pick, the stored name starts with "cover_image-" and the type is
        // "CUSTOM".
        assertEquals(listOf(true, "CUSTOM"), listOf((Server.backend.users[0]["coverImage"] as String).startsWith("cover_image-"), Server.backend.users[0]["coverImageType"]))
    }
}
