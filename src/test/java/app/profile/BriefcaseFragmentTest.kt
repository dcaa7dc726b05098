package app.profile

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.openProfileSection
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class BriefcaseFragmentTest {

    @Test
    fun listsTheFilesInTheBriefcase() {
        signIn()
        val briefcase = openProfileSection("MY_BRIEFCASE") as BriefcaseFragment
        var files: BriefcaseFilesFragment? = null
        idleUntil { files = briefcase.childFragmentManager.fragments.filterIsInstance<BriefcaseFilesFragment>().firstOrNull(); files?.files?.isNotEmpty() == true }
        assertEquals(listOf("Apollo Software brochure 1.pdf"), files!!.files.map { it.realFilename })
        assertEquals(View.VISIBLE, files!!.binding.recyclerView.visibility)
    }
}
