/*
 * Checks that tapping play in FullVideoActivity hides the play button and the thumbnail, and that
 * it starts from the position passed in the intent.
 */
package com.torritra.ui.activity

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FullVideoActivityTest {

    @Test
    fun playTapHidesTheOverlayAndPlaysFromThePassedPosition() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullVideoActivity::class.java)
            .putExtra("videoPath", "file:///clip.mp4").putExtra("videoDuration", 4000)
        val activity = Robolectric.buildActivity(FullVideoActivity::class.java, intent).setup().get()
        activity.binding.ivPlay.performClick()
        assertEquals(View.GONE, activity.binding.ivPlay.visibility)
        assertEquals(View.GONE, activity.binding.ivThumbnail.visibility)
        // The intent's 4000 ends up as seekPosition after the play tap.
        assertEquals(4000, activity.seekPosition)
    }
}
