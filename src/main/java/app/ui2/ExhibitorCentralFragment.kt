package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.callbacks2.ResponseObserver
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.smartpack.R
import databinding.FragmentExhibitorCentralBinding
import app.ui.BaseFragment

class ExhibitorCentralFragment : BaseFragment() {
    lateinit var binding: FragmentExhibitorCentralBinding
    val viewModel by activityViewModels<ExhibitorCentralViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.exhibitorUpdateResponse.observe(viewLifecycleOwner, ResponseObserver(this))
    }
}
