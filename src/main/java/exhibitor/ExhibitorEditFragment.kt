package exhibitor

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.FragmentExhibitorCentralEditProfileBinding

class ExhibitorEditFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralEditProfileBinding

    fun getHostActivity(): Activity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_edit_profile, container, false)
        return binding.root
    }
}
