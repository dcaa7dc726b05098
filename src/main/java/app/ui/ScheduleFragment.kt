/*
 * Inflates the schedule layout and guards its submit button. A tap disables the button at once and
 * posts a DeferredAction for this fragment to run 500 ms later; the button is not enabled again
 * here.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentScheduleBinding

class ScheduleFragment : BaseFragment() {
    private lateinit var viewBinding: FragmentScheduleBinding

    fun getBinding() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentScheduleBinding.inflate(inflater, container)
        viewBinding.submit.setOnClickListener { it.isEnabled = false; it.postDelayed(DeferredAction(this), 500L) }
        return viewBinding.root
    }
}
