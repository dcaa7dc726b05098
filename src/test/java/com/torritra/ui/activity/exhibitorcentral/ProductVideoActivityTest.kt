package com.torritra.ui.activity.exhibitorcentral

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class ProductVideoActivityTest {

    @Test
    fun tapPausesAPlayingVideoWithControlsAndPlaysAPausedOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductVideoActivity::class.java)
            .putExtra("SESSION_VIDEO_ID", "https://player.example/product")
        val activity = Robolectric.buildActivity(ProductVideoActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.binding.webView)
        activity.binding.ivPlay.performClick()
        assertEquals("https://player.example/product", web.lastLoadedUrl)
        activity.onReady()
        activity.onStateChange(1)
        activity.binding.layoutControls.visibility = View.GONE
        activity.binding.webView.performClick()
        assertEquals("javascript:pause();", web.lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.binding.layoutControls.visibility)
        activity.onStateChange(2)
        activity.binding.webView.performClick()
        assertEquals("javascript:play();", web.lastLoadedUrl)
        assertEquals(View.GONE, activity.binding.layoutControls.visibility)
        val live = Intent(RuntimeEnvironment.getApplication(), ProductVideoActivity::class.java)
            .putExtra("SESSION_VIDEO_TYPE", "VIMEO_LIVE").putExtra("SESSION_VIDEO_ID", backend.Server.start(0) + "live-clip")
        val liveActivity = Robolectric.buildActivity(ProductVideoActivity::class.java, live).setup().get()
        liveActivity.binding.ivPlay.performClick()
        idleUntil { shadowOf(liveActivity.binding.webView).lastLoadedUrl != null }
        assertEquals("https://player.vimeo.com/video/1", shadowOf(liveActivity.binding.webView).lastLoadedUrl)
    }
}
