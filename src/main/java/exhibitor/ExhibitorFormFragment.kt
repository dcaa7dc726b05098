package exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.FragmentExhibitorCentralCustomCtaBinding

class ExhibitorFormFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralCustomCtaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_custom_cta, container, false)
        return binding.root
    }
}
