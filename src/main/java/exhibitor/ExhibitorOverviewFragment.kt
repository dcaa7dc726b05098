/*
 * Places the edit, call-to-action and social-link parts in its three containers and loads the
 * booth once into its own view model. Those parts read the booth through their parent's view
 * model, which is this one, so this single load fills their fields; their saves go through their
 * own view models.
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
import com.torritra.models.common.Request
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import databinding.FragmentExhibitorCentralAnalyticsBinding

/** Exhibitor Central's page 1, the booth profile: edit profile, call to action and social links. */
class ExhibitorOverviewFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralAnalyticsBinding
    val viewModel by viewModels<ExhibitorCentralViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_analytics, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only this view model's errorLiveData goes to ResponseObserver here; update results are
        // observed by the parts themselves.
        viewModel.errorLiveData.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.exhibitorResponse.observe(viewLifecycleOwner) { binding.txtTitle.text = it.success?.data?.name }
        // Using replace means each container ends up with exactly one part, even if a part is
        // already in place.
        childFragmentManager.beginTransaction().replace(R.id.firstContainer, ExhibitorEditFragment())
            .replace(R.id.secondContainer, ExhibitorFormFragment()).replace(R.id.thirdContainer, ExhibitorLinksFragment()).commit()
        // An empty request asks for the booth; the page title and all three parts' fields update
        // from the one result.
        viewModel.loadExhibitors(Request<Any>())
    }
}
