/*
 * Inflates LayoutSheetBinding and exposes it through getBinding. A submit tap disables the button
 * and schedules a DeferredAction 500 ms later.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.LayoutSheetBinding

class ProgressFragment : BaseFragment() {
    private lateinit var viewBinding: LayoutSheetBinding

    fun getBinding() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = LayoutSheetBinding.inflate(inflater, container)
        // A tap disables the button until the deferred action turns it back on.
        viewBinding.submitButton.setOnClickListener { it.isEnabled = false; it.postDelayed(DeferredAction(this), 500L) }
        return viewBinding.root
    }
}
