/*
 * Fills two text fields from the booth the parent page loaded and sends their text back as an
 * update. Reading goes through the parent's view model and writing through this fragment's own
 * view model, whose update result goes to ResponseObserver. Nothing is sent until the user taps
 * save, and each save sends both fields.
 */
package exhibitor

import android.app.Activity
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
import databinding.FragmentExhibitorCentralEditProfileBinding

/** The booth's name and description; a save returns to page 1. */
class ExhibitorEditFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralEditProfileBinding
    /**
     * Scoped to this fragment, so its updates and their results are kept apart from the parent's
     * view model.
     */
    val viewModel by viewModels<ExhibitorCentralViewModel>()
    /** The page that holds this part loads the booth once for all its parts. */
    val pageViewModel by viewModels<ExhibitorCentralViewModel>({ requireParentFragment() })

    /**
     * Throws if the fragment is not attached to an activity.
     */
    fun getHostActivity(): Activity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_edit_profile, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.exhibitorUpdateResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        // Each new booth value from the page overwrites whatever has been typed in both fields.
        pageViewModel.exhibitorResponse.observe(viewLifecycleOwner) {
            // A response without data leaves the fields as they are.
            val booth = it.success?.data ?: return@observe
            binding.etName.setText(booth.name)
            binding.etDescription.setText(booth.description)
        }
        binding.btnSave.setOnClickListener {
            // Both fields are sent as typed, so an empty field goes out as an empty string.
            viewModel.updateExhibitor(Request(Payload(mapOf("name" to binding.etName.text.toString(), "description" to binding.etDescription.text.toString()))))
        }
    }
}
