/*
 * Drives the full-screen button of the media controller that FullVideoActivity installs on its
 * VideoView. The helper reaches the controller through reflection and anchors it to the VideoView.
 * It then clicks the controller's last child. The test covers two directions: in the inline player
 * the tap starts a second FullVideoActivity carrying FULL_SCREEN_IND "y" and the same videoPath,
 * and in that full-screen instance the same tap finishes the activity.
 */
package com.torritra.customview

import android.content.Intent
import com.torritra.ui.activity.FullVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class FullScreenMediaControllerTest {

    /** Taps the full-screen button of the controller the player set on its VideoView, anchored there as VideoView does once prepared. */
    private fun tapFullScreen(activity: FullVideoActivity) {
        // VideoView keeps its controller in the private field mMediaController, so the instance
        // the activity set is read through reflection.
        val controller = ReflectionHelpers.getField<FullScreenMediaController>(activity.binding.videoView, "mMediaController")
        controller.setAnchorView(activity.binding.videoView)
        // The last child of the anchored controller is taken to be the full-screen button, and
        // performClick runs its real listener.
        controller.getChildAt(controller.childCount - 1).performClick()
    }

    @Test
    fun fullScreenButtonOpensThePlayerAndLeavesItAgain() {
        // The intent has no FULL_SCREEN_IND extra, so this instance behaves as the inline player.
        val intent = Intent(RuntimeEnvironment.getApplication(), FullVideoActivity::class.java).putExtra("videoPath", "file:///clip.mp4")
        val inline = Robolectric.buildActivity(FullVideoActivity::class.java, intent).setup().get()
        tapFullScreen(inline)
        // The started intent is checked for the class, the "y" marker and the unchanged path, so
        // the full-screen copy plays the same clip.
        val opened = shadowOf(inline).nextStartedActivity
        assertEquals(FullVideoActivity::class.java.name, opened.component!!.className)
        assertEquals("y", opened.getStringExtra("FULL_SCREEN_IND"))
        assertEquals("file:///clip.mp4", opened.getStringExtra("videoPath"))

        // The captured intent is replayed into a new activity, so the full-screen instance sees
        // exactly the extras the inline one sent.
        val full = Robolectric.buildActivity(FullVideoActivity::class.java, opened).setup().get()
        tapFullScreen(full)
        assertTrue(full.isFinishing)
    }
}
