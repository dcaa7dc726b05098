package app.sessions

import android.os.Looper
import android.view.View
import app.profile.BriefcaseFilesFragment
import app.profile.BriefcaseFragment
import brochureadapters.BrochureAdapter
import com.torritra.di.Store
import com.torritra.smartpack.R
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import testutil.openProfileSection
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class BrochureMenuClickListenerTest {

    @Test
    fun briefcaseBrochureMenuOpensTheFileInTheDocsViewer() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        val briefcase = openProfileSection("MY_BRIEFCASE") as BriefcaseFragment
        var files: BriefcaseFilesFragment? = null
        var row: BrochureAdapter.ViewHolder? = null
        idleUntil {
            files = briefcase.childFragmentManager.fragments.filterIsInstance<BriefcaseFilesFragment>().firstOrNull()
            files?.binding?.recyclerView?.run { measure(0, 0); layout(0, 0, 1080, 1920); row = findViewHolderForAdapterPosition(0) as BrochureAdapter.ViewHolder? }
            row != null
        }
        val file = "${Store.baseUrl}brochure/${AppConfig.eventId}/booth2-file1.pdf"
        fun tap(entry: Int) {
            row!!.binding.imgMenu.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(entry).run { assertTrue(isShown && width > 0 && height > 0); performClick() }
        }
        tap(R.id.layoutView)
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=$file", shadowOf(app).nextStartedActivity.dataString)
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        tap(R.id.layoutDownload)
        assertEquals(file, shadowOf(app).nextStartedActivity.dataString)
    }
}
