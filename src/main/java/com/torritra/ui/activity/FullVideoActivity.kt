/*
 * Plays a video file full screen in a VideoView, starting from a position passed in the launching
 * intent. onCreate copies that start position into both seekPosition and playbackPosition, points
 * the view at the "videoPath" extra, and wires the play, action and close controls. It also gives
 * a FullScreenMediaController the path, indicator, origin, agenda window and session type, all
 * read from the same intent. onPause saves the view's current position into seekPosition and then
 * pauses.
 */
package com.torritra.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.torritra.smartpack.R
import com.torritra.customview.FullScreenMediaController
import databinding.FullVideoFragmentBinding
import base.BaseActivity

/** Full-screen playback of "videoPath" from "videoDuration" on; a play tap starts it. */
class FullVideoActivity : BaseActivity<FullVideoFragmentBinding>("FullVideoActivity") {

    var seekPosition = 0
    var playbackPosition = 0L
    var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.full_video_fragment)
        // A missing "videoDuration" extra gives 0. This field is later overwritten with
        // VideoView.currentPosition, which is in milliseconds.
        seekPosition = intent.getIntExtra("videoDuration", 0)
        // The same value widened to Long, so 90000 becomes 90000L.
        playbackPosition = seekPosition.toLong()
        binding.videoView.setVideoPath(intent.getStringExtra("videoPath"))
        binding.ivPlay.setOnClickListener(ScreenClickListener(this))
        binding.playImage.setOnClickListener(ScreenActionClickListener(this))
        binding.ivClose.setOnClickListener { finish() }
        binding.videoView.setMediaController(FullScreenMediaController(this, binding.videoView).apply {
            // orEmpty() turns each missing string extra into an empty string. The two missing long
            // extras default to 0L instead.
            fullScreenIndicator = intent.getStringExtra("FULL_SCREEN_IND").orEmpty()
            videoPath = intent.getStringExtra("videoPath").orEmpty()
            cameFrom = intent.getStringExtra("camefrom").orEmpty()
            agendaStartMilli = intent.getLongExtra("FULL_SCREEN_AGENDA_START_MILLI", 0L)
            agendaEndMilli = intent.getLongExtra("FULL_SCREEN_AGENDA_END_MILLI", 0L)
            sessionType = intent.getStringExtra("FULL_SCREEN_SESSION_TYPE").orEmpty()
        })
    }

    override fun onPause() {
        super.onPause()
        // Read before pause(), so the field holds the last played point and the start value from
        // the intent is replaced.
        seekPosition = binding.videoView.currentPosition
        binding.videoView.pause()
    }
}
