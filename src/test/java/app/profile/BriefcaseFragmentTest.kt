package app.profile

import android.content.Intent
import android.view.View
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
class BriefcaseFragmentTest {

    @Test
    fun listsTheFilesInTheBriefcase() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        val intent = Intent(app, ProfileSectionsActivity::class.java).putExtra("PROFILE_SECTION_NAME", "MY_BRIEFCASE")
        val activity = Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().get()
        val briefcase = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BriefcaseFragment
        var files: BriefcaseFilesFragment? = null
        idleUntil { files = briefcase.childFragmentManager.fragments.filterIsInstance<BriefcaseFilesFragment>().firstOrNull(); files?.files?.isNotEmpty() == true }
        assertEquals(listOf("Apollo Software brochure 1.pdf"), files!!.files.map { it.realFilename })
        assertEquals(View.VISIBLE, files!!.binding.recyclerView.visibility)
    }
}
