package com.torritra.ui.activity

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class WelcomeVideoActivityTest {

    @Test
    fun playStartsTheVideoOrTheNextLiveClipAndSkipWorksOnlyOnceItPlays() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WelcomeVideoActivity::class.java)
            .putExtra("SESSION_VIDEO_ID", "https://player.example/welcome")
        val activity = Robolectric.buildActivity(WelcomeVideoActivity::class.java, intent).setup().get()
        activity.binding.tvSkip.performClick()
        assertFalse(activity.isFinishing)
        activity.binding.ivPlay.performClick()
        assertEquals("https://player.example/welcome", shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals(View.GONE, activity.binding.ivPlay.visibility)
        activity.binding.overlayView.visibility = View.VISIBLE
        activity.onPlaying()
        idleUntil { activity.binding.overlayView.visibility == View.GONE }
        assertEquals(View.GONE, activity.binding.overlayView.visibility)
        activity.binding.tvSkip.performClick()
        assertTrue(activity.isFinishing)
        val live = Intent(RuntimeEnvironment.getApplication(), WelcomeVideoActivity::class.java)
            .putExtra("SESSION_VIDEO_TYPE", "VIMEO_LIVE").putExtra("SESSION_VIDEO_ID", backend.Server.start(0) + "live-clip")
        val liveActivity = Robolectric.buildActivity(WelcomeVideoActivity::class.java, live).setup().get()
        liveActivity.binding.ivPlay.performClick()
        idleUntil { shadowOf(liveActivity.binding.webView).lastLoadedUrl != null }
        assertEquals("https://player.vimeo.com/video/1", shadowOf(liveActivity.binding.webView).lastLoadedUrl)
    }
}
