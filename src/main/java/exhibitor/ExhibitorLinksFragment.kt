/*
 * Fills the booth's Facebook, LinkedIn and Twitter fields from the parent page's loaded booth and
 * saves all three together through its own view model. ResponseObserver watches that view model's
 * errorLiveData, not its update result.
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
import databinding.FragmentExhibitorCentralSocialLinksBinding

/** The booth's social links. */
class ExhibitorLinksFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralSocialLinksBinding
    /**
     * This fragment's own instance, separate from pageViewModel; saves go through it, so its
     * errorLiveData, not the page's, is the one observed.
     */
    val viewModel by viewModels<ExhibitorCentralViewModel>()
    /** The page that holds this part loads the booth once for all its parts. */
    val pageViewModel by viewModels<ExhibitorCentralViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_social_links, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.errorLiveData.observe(viewLifecycleOwner, ResponseObserver(this))
        // Each new booth value overwrites all three fields, including any unsaved typing.
        pageViewModel.exhibitorResponse.observe(viewLifecycleOwner) {
            // A booth without data leaves all three fields unchanged.
            val booth = it.success?.data ?: return@observe
            binding.etFacebook.setText(booth.facebook)
            binding.etLinkedin.setText(booth.linkedin)
            binding.etTwitter.setText(booth.twitter)
        }
        binding.btnSave.setOnClickListener {
            // One request carries all three keys, each with the field's current text, empty text
            // included.
            viewModel.updateExhibitor(Request(Payload(mapOf("facebook" to binding.etFacebook.text.toString(),
                "linkedin" to binding.etLinkedin.text.toString(), "twitter" to binding.etTwitter.text.toString()))))
        }
    }
}
