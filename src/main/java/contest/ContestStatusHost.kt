/*
 * Plays one video in a full-video layout. The path comes from the videoPath argument, and taps on
 * the play image go to a ScreenActionClickListener. onPause records the playback position before
 * pausing.
 */
package contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.torritra.smartpack.R
import databinding.FullVideoFragmentBinding

/** A contest entry's video ("videoPath") behind its thumbnail; a play tap starts it. */
class ContestStatusHost : BaseFragment() {
    var binding: FullVideoFragmentBinding? = null
    var seekPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val videoBinding: FullVideoFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.full_video_fragment, container, false)
        binding = videoBinding
        videoBinding.videoView.setVideoPath(arguments?.getString("videoPath"))
        videoBinding.playImage.setOnClickListener(ScreenActionClickListener(this))
        return videoBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Read before pause() so the stored value is where playback stopped; with no binding it
        // falls back to 0.
        seekPosition = binding?.videoView?.currentPosition ?: 0
        binding?.videoView?.pause()
    }
}
