/*
 * Checks the booth video path from the virtual booth tab: a productVideos entry on the first
 * booth, whose thumbnail is served by the backend, shows as a row in the booth details, and a tap
 * on its caption opens ProductVideoActivity. There the test calls onReady and onStateChange
 * itself, then checks that a click on the web view loads javascript:pause(); or javascript:play();
 * and toggles the controls. A second activity, started with the VIMEO_LIVE type and a backend URL
 * as its id, must load the Vimeo player URL.
 */
package com.torritra.ui.activity.exhibitorcentral

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.ui.listeners.ProductVideosAdapter
import com.torritra.di.Store
import app.virtualbooth.ExhibitorListFragment
import booth.BoothDetailsFragment
import booth.SpeakerDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SettingsStore
import testutil.fingerTap
import testutil.idleUntil
import testutil.openTab

@RunWith(RobolectricTestRunner::class)
class ProductVideoActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun tapPausesAPlayingVideoWithControlsAndPlaysAPausedOne() {
        testutil.signIn().putBoolean("IsLoggedIn", true)
        // The thumbnail address lies under Store.baseUrl, so the image is fetched from the backend
        // and ends up as a bitmap.
        backend.Server.backend.booths[0]["productVideos"] = "[{\"caption\":\"Engine demo\",\"type\":\"YOUTUBE\",\"youtube_link\":\"https://www.youtube.com/embed/booth1\",\"thumb\":\"${Store.baseUrl}files/sponsor-1.png\"}]"
        val main = openTab("VIRTUAL_BOOTH") { it.isNavigationApiCalled }
        var tab: SettingsStore? = null
        idleUntil { tab = main.supportFragmentManager.fragments.filterIsInstance<SettingsStore>().firstOrNull(); tab?.view != null }
        // The pager is measured and laid out so that its pages get views and the booth list can be
        // found.
        tab!!.binding.pager.measure(0, 0); tab!!.binding.pager.layout(0, 0, 1000, 2000)
        var list: ExhibitorListFragment? = null
        idleUntil { list = tab!!.childFragmentManager.fragments.filterIsInstance<ExhibitorListFragment>().firstOrNull(); (list?.adapter?.itemCount ?: 0) > 0 }
        val booths = list!!.getBinding().rvExhibitors
        booths.measure(0, 0); booths.layout(0, 0, 1000, 2000)
        booths.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var details: BoothDetailsFragment? = null
        // The booth details sit two managers deep: inside the fragment tagged
        // SpeakerDetailFragment.TAG, under the booth list.
        idleUntil { details = list!!.childFragmentManager.findFragmentByTag(SpeakerDetailFragment.TAG)?.childFragmentManager?.fragments?.filterIsInstance<BoothDetailsFragment>()?.firstOrNull(); details?.view != null && (details!!.binding.rvVideos.adapter?.itemCount ?: 0) > 0 }
        val videos = details!!.binding.rvVideos
        var row: ProductVideosAdapter.ViewHolder? = null
        idleUntil { row = videos.findViewHolderForAdapterPosition(0) as ProductVideosAdapter.ViewHolder?; row?.binding?.imgThumb?.drawable is BitmapDrawable }
        // Besides the bitmap, the row must have a thumbnail taller than 40 px and a caption wider
        // than 40 px that ends inside the row.
        assertTrue(row!!.binding.run { imgThumb.drawable is BitmapDrawable && imgThumb.height > 40 && txtCaption.width > 40 && txtCaption.right <= root.width })
        // Tapped with fingerTap, not performClick, so the caption is reached through a touch on
        // the view.
        fingerTap(row!!.binding.txtCaption)
        var intent: Intent? = null
        idleUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent?.component?.className == ProductVideoActivity::class.java.name }
        val activity = Robolectric.buildActivity(ProductVideoActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.binding.webView)
        // ivPlay loads the video's embed link into the web view.
        activity.binding.ivPlay.performClick()
        assertEquals("https://www.youtube.com/embed/booth1", web.lastLoadedUrl)
        activity.onReady()
        // After onStateChange(1) and with the controls hidden, a click on the web view must pause
        // and show the controls again.
        activity.onStateChange(1)
        activity.binding.layoutControls.visibility = View.GONE
        activity.binding.webView.performClick()
        assertEquals("javascript:pause();", web.lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.binding.layoutControls.visibility)
        // After onStateChange(2), a click must play and hide the controls.
        activity.onStateChange(2)
        activity.binding.webView.performClick()
        assertEquals("javascript:play();", web.lastLoadedUrl)
        assertEquals(View.GONE, activity.binding.layoutControls.visibility)
        val live = Intent(RuntimeEnvironment.getApplication(), ProductVideoActivity::class.java)
            .putExtra("SESSION_VIDEO_TYPE", "VIMEO_LIVE").putExtra("SESSION_VIDEO_ID", backend.Server.start(0) + "live-clip")
        val liveActivity = Robolectric.buildActivity(ProductVideoActivity::class.java, live).setup().get()
        liveActivity.binding.ivPlay.performClick()
        // The live URL is loaded only after the answer comes back, so the test waits for the web
        // view's first load.
        idleUntil { shadowOf(liveActivity.binding.webView).lastLoadedUrl != null }
        assertEquals("https://player.vimeo.com/video/1", shadowOf(liveActivity.binding.webView).lastLoadedUrl)
    }
}
