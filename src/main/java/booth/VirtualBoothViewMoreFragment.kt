/*
 * Inflates the booth's view-more layout and keeps its binding for Java callers. Tapping the button
 * disables it and posts a ViewActionRunner for this fragment to run 200 ms later.
 */
package booth

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import app.ui.listeners.ViewActionRunner
import com.torritra.smartpack.R
import databinding.FragmentVirtualBoothViewMoreBinding

class VirtualBoothViewMoreFragment : BaseFragment() {

    /**
     * Plain Java field that stays null until onCreateView runs.
     */
    @JvmField
    var fragmentVirtualBoothViewMoreBinding: FragmentVirtualBoothViewMoreBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentVirtualBoothViewMoreBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_view_more, container, false)
        fragmentVirtualBoothViewMoreBinding = binding
        binding.viewMoreButton.setOnClickListener {
            // Blocks repeated taps until the delayed action runs
            it.isEnabled = false
            // Posted to the main looper, so the runner runs on the UI thread 200 ms after the tap.
            Handler(Looper.getMainLooper()).postDelayed(ViewActionRunner(this), 200)
        }
        return binding.root
    }
}
