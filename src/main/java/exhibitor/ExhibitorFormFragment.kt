/*
 * Shows the booth's call-to-action label and link from the parent page's view model and saves both
 * through its own view model. Loaded values fill the two fields; tapping save sends their current
 * text as one update under "ctaLabel" and "ctaLink", and ResponseObserver handles the result.
 */
package exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.observers2.ResponseObserver
import app.ui.BaseFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import databinding.FragmentExhibitorCentralCustomCtaBinding

/** The booth's call-to-action button: its label and link. */
class ExhibitorFormFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralCustomCtaBinding
    /**
     * Scoped to this fragment, so the update result observed here is not shared with the parent
     * page or the sibling parts.
     */
    val viewModel by viewModels<ExhibitorCentralViewModel>()
    /** The page that holds this part loads the booth once for all its parts. */
    val pageViewModel by viewModels<ExhibitorCentralViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_custom_cta, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.exhibitorUpdateResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        // Every new booth value from the page overwrites both fields, including any unsaved
        // typing.
        pageViewModel.exhibitorResponse.observe(viewLifecycleOwner) {
            // Without data, the fields keep their current text.
            val booth = it.success?.data ?: return@observe
            binding.etButtonLabel.setText(booth.ctaLabel)
            binding.etLink.setText(booth.ctaLink)
        }
        binding.btnSave.setOnClickListener {
            // Both values go in one request even if only one changed; empty text is sent as an
            // empty string.
            viewModel.updateExhibitor(Request(Payload(mapOf("ctaLabel" to binding.etButtonLabel.text.toString(), "ctaLink" to binding.etLink.text.toString()))))
        }
    }
}
