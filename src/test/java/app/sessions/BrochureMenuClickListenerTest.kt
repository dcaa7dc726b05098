/*
 * Tests the menu on a briefcase brochure row, on a fixed 360x740 dp screen with native graphics. A
 * long file name is set on the first briefcase file of user "101" before the section opens, so the
 * row must still lay out. The test waits for the files tab to finish loading and then opens the
 * row menu twice. "View" must start an intent for the document viewer with the encoded file URL,
 * and "download" an intent for the file URL itself.
 */
package app.sessions

import android.net.Uri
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.fingerTap
import testutil.idleUntil
import testutil.openProfileSection
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrochureMenuClickListenerTest {

    @Test
    fun briefcaseBrochureMenuOpensTheFileInTheDocsViewer() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        backend.Server.backend.briefcase["101"]!!.values.first()["realFilename"] = "Apollo Software brochure 1, the full programme of the guidance computer talks.pdf"
        val briefcase = openProfileSection("MY_BRIEFCASE") as BriefcaseFragment
        var files: BriefcaseFilesFragment? = null
        var row: BrochureAdapter.ViewHolder? = null
        // Waits until the first row is bound and has width, and the list is neither loading nor
        // expecting more pages, so no further load is pending during the taps.
        idleUntil {
            files = briefcase.childFragmentManager.fragments.filterIsInstance<BriefcaseFilesFragment>().firstOrNull()
            row = files?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) as BrochureAdapter.ViewHolder?
            row != null && row!!.itemView.width > 0 && !files!!.isLoading && !files!!.hasMorePages
        }
        // The file URL is built from the base URL, the current event id and a fixed file name.
        val file = "${Store.baseUrl}brochure/${AppConfig.eventId}/booth2-file1.pdf"
        // Opens the row's menu and requires the entry to be shown with a non-zero size before
        // clicking it.
        fun tap(entry: Int) {
            fingerTap(row!!.binding.imgMenu)
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(entry).run { assertTrue(isShown && width > 0 && height > 0); performClick() }
        }
        tap(R.id.layoutView)
        // The viewer URL carries the file URL, encoded by Uri.encode, as its url parameter; the
        // popup must close after the choice.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(file)}", shadowOf(app).nextStartedActivity.dataString)
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        tap(R.id.layoutDownload)
        assertEquals(file, shadowOf(app).nextStartedActivity.dataString)
    }
}
