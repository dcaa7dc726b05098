package app.profile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.onboarding.listeners.FieldClickListener
import backend.Server
import com.torritra.di.Store
import com.torritra.models.onboarding.UserProfileFieldsItem
import java.io.File
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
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
        val upload = Ref.ObjectRef<LinearLayout>().also { it.element = LinearLayout(activity) }
        val row = Ref.ObjectRef<LinearLayout>().also { it.element = LinearLayout(activity).apply { visibility = View.GONE } }
        val click = FieldClickListener(info, Ref.ObjectRef<ImageView>(), Ref.ObjectRef<TextView>(), row, upload, item, arrayListOf("application/pdf"))

        info.onRequestPermissionsResult(PersonalInfoFragment.REQUEST_CODE, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click.onClick(upload.element)
        val picked = File(activity.cacheDir, "cv.pdf").also { it.writeText("%PDF-1.4") }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idleUntil { row.element.visibility == View.VISIBLE }
        assertEquals(View.GONE, upload.element.visibility)
        assertTrue(item.fieldValue!!.startsWith(Store.baseUrl + "user_profile/"))
        assertTrue(Server.backend.files.containsKey(item.fieldValue!!.substringAfterLast('/')))
    }
}
