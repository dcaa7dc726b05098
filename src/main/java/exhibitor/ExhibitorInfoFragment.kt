/*
 * Edits the booth's category and website through the view model of the page that holds it, so
 * loads and saves share that page's state. Two observers watch the same booth value:
 * ResponseObserver, and a lambda that copies the fields only once isLoaded is true, reading them
 * from the exhibitorResponse field rather than from the value it receives.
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
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import databinding.FragmentExhibitorCentralInformationBinding

/** The booth's category and website, loaded and saved through the details page that holds it. */
class ExhibitorInfoFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralInformationBinding
    /**
     * lateinit, so reading it before it is assigned throws; the isLoaded check in the observer
     * stands in front of that read.
     */
    lateinit var exhibitorResponse: ExhibitorResponse
    var isLoaded = false
    /**
     * Resolved through requireParentFragment, which throws if this fragment has no parent
     * fragment.
     */
    val viewModel by viewModels<ExhibitorCentralViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_information, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.exhibitorResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.exhibitorResponse.observe(viewLifecycleOwner) {
            // While isLoaded is false, booth values are ignored and the fields stay as they are.
            if (!isLoaded) return@observe
            binding.etCategory.setText(exhibitorResponse.category)
            binding.etWebsite.setText(exhibitorResponse.website)
        }
        binding.btnSave.setOnClickListener {
            // Goes to the parent's view model, whose update result the parent page observes; empty
            // fields are sent as empty strings.
            viewModel.updateExhibitor(Request(Payload(mapOf("category" to binding.etCategory.text.toString(), "website" to binding.etWebsite.text.toString()))))
        }
    }
}
