/*
 * Inflates the sheet layout and returns its root view; screenMode is never read in this class.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.LayoutSheetBinding

class SubmissionFragment : BaseFragment() {
    lateinit var binding: LayoutSheetBinding
    @JvmField var screenMode = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutSheetBinding.inflate(inflater, container)
        return binding.root
    }
}
