/*
 * A plain fragment that inflates the bookmarks speaker-delegate layout and keeps its binding; no
 * data is loaded or bound here.
 */
package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.FragmentBookmarksSpeakerDelegateBinding

class BoothPeopleFragment : BaseFragment() {

    /**
     * Valid only after onCreateView has run; earlier access throws.
     */
    lateinit var binding: FragmentBookmarksSpeakerDelegateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks_speaker_delegate, container, false)
        return binding.root
    }
}
