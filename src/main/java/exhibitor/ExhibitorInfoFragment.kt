package exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.smartpack.R
import databinding.FragmentExhibitorCentralInformationBinding

class ExhibitorInfoFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralInformationBinding
    lateinit var exhibitorResponse: ExhibitorResponse
    var isLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_information, container, false)
        return binding.root
    }
}
