package app.profile

import android.content.Intent
import android.view.View
import app.ui.sheet.OptionPickerSheet
import backend.Server
import com.torritra.smartpack.R
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class LookingForFragmentTest {

    @Test
    fun picksFromTheOptionSheetAndSaves() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        val intent = Intent(app, ProfileSectionsActivity::class.java).putExtra("PROFILE_SECTION_NAME", "EDIT_PROFILE")
        val activity = Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().get()
        val edit = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PersonalInfoFragment2
        var tab: LookingForFragment? = null
        idleUntil { tab = edit.childFragmentManager.fragments.filterIsInstance<LookingForFragment>().firstOrNull(); tab?.lookingForOptions?.isNotEmpty() == true }
        val lookingFor = tab!!
        lookingFor.binding.edtLookingFor.performClick()
        var sheet: OptionPickerSheet? = null
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(OptionPickerSheet.TAG) as OptionPickerSheet?; sheet?.dialog != null }
        val options = sheet!!.layoutBottomSheetBinding.rvOptions
        options.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 800, 1600)
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("Investors", lookingFor.binding.edtLookingFor.text.toString())
        lookingFor.binding.btnSaveProfile.performClick()
        idleUntil { Server.backend.users[0]["lookingfor"] == "Investors" }
        assertEquals("Investors", Server.backend.users[0]["lookingfor"])
    }
}
