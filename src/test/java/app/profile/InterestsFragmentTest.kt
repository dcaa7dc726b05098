package app.profile

import android.content.Intent
import android.view.View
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
class InterestsFragmentTest {

    @Test
    fun marksSavedInterestsAndSavesANewPick() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        val intent = Intent(app, ProfileSectionsActivity::class.java).putExtra("PROFILE_SECTION_NAME", "EDIT_PROFILE")
        val activity = Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().get()
        val edit = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PersonalInfoFragment2
        var tab: InterestsFragment? = null
        idleUntil { tab = edit.childFragmentManager.fragments.filterIsInstance<InterestsFragment>().firstOrNull(); tab?.industryItems?.any { it?.isSelected == true } == true }
        val interests = tab!!
        assertEquals(listOf("AI", "Design"), interests.industryItems.filter { it?.isSelected == true }.map { it!!.name })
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
