/*
 * The poll form screen, shown as a dialog, whose layout binding is exposed through getBinding.
 * Tapping the back arrow disables it, schedules a DeferredAction 500 ms later and then performs
 * the activity's back action.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentPollFormBinding

class PollFormFragment : HiltSecondaryDialogFragment() {
    private lateinit var viewBinding: FragmentPollFormBinding

    fun getBinding() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentPollFormBinding.inflate(inflater, container)
        viewBinding.toolbar.back.setOnClickListener {
            // Disabling the arrow at once stops a second tap from going back twice.
            it.isEnabled = false
            it.postDelayed(DeferredAction(this), 500L)
            requireActivity().onBackPressed()
        }
        return viewBinding.root
    }
}
