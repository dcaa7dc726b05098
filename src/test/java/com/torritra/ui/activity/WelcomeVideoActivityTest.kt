/*
 * Checks when the main screen starts WelcomeVideoActivity and how that screen behaves. Skip does
 * nothing until the video plays. Play loads the clip into the WebView, which is shown only once
 * the page finishes. A user who has skipped is not shown the video again. Another user gets the
 * event's configured YouTube link.
 */
package com.torritra.ui.activity

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import testutil.openMain
import testutil.logIn

@RunWith(RobolectricTestRunner::class)
class WelcomeVideoActivityTest {

    /** Opens the main screen from the launcher and, once its state is in, the welcome video screen it started, if any. */
    private fun welcomeFromLauncher(): WelcomeVideoActivity? {
        val main = openMain()
        // The main screen decides about the welcome video only after its navigation call, so the
        // test waits for that first.
        idleUntil { main.isNavigationApiCalled }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Started intents are drained until the queue is empty, and the first aimed at
        // WelcomeVideoActivity is built. If there is none, the helper returns null.
        return generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == WelcomeVideoActivity::class.java.name }
            ?.let { Robolectric.buildActivity(WelcomeVideoActivity::class.java, it).setup().get() }
    }

    @Test
    fun playStartsTheVideoOrTheNextLiveClipAndSkipWorksOnlyOnceItPlays() {
        logIn()
        val liveActivity = welcomeFromLauncher()!!
        // Before playback, Skip neither finishes the screen nor shows the loader.
        liveActivity.binding.tvSkip.performClick()
        assertFalse(liveActivity.isFinishing)
        assertFalse(liveActivity.binding.loaderView.isShown || liveActivity.binding.loaderLabel.isShown)
        liveActivity.binding.ivPlay.performClick()
        assertEquals(View.GONE, liveActivity.binding.ivPlay.visibility)
        idleUntil { shadowOf(liveActivity.binding.webView).lastLoadedUrl != null }
        // With no event video configured for this user, play loads this Vimeo address.
        assertEquals("https://player.vimeo.com/video/1", shadowOf(liveActivity.binding.webView).lastLoadedUrl)
        val shownWhileLoading = liveActivity.binding.webView.isShown
        shadowOf(liveActivity.binding.webView).webViewClient.onPageFinished(liveActivity.binding.webView, "https://player.vimeo.com/video/1")
        // The WebView stays hidden while the page loads and appears only after onPageFinished.
        assertEquals(false to true, shownWhileLoading to liveActivity.binding.webView.isShown)
        liveActivity.binding.overlayView.visibility = View.VISIBLE
        // The overlay is forced visible first, so the check proves onPlaying hides it. The hide
        // happens after a later idle pass.
        liveActivity.onPlaying()
        idleUntil { liveActivity.binding.overlayView.visibility == View.GONE }
        assertEquals(View.GONE, liveActivity.binding.overlayView.visibility)
        liveActivity.binding.tvSkip.performClick()
        // Once playing has been reported, Skip finishes the screen.
        assertTrue(liveActivity.isFinishing)
        // Opening main again for the same user starts no welcome screen.
        assertNull(welcomeFromLauncher())
        logIn("grace@example.com")
        // For another user, event 0 is given a YouTube welcome video with isShowAfterLogin 1, and
        // play loads that link as given.
        backend.Server.backend.events[0]["welcomeVideo"] = backend.m("welcomeVideoType" to "YOUTUBE", "welcomeVideoLink" to "https://player.example/welcome", "isShowAfterLogin" to 1)
        val activity = welcomeFromLauncher()!!
        activity.binding.ivPlay.performClick()
        assertEquals("https://player.example/welcome", shadowOf(activity.binding.webView).lastLoadedUrl)
    }
}
