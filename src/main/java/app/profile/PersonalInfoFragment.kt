package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentPersonalInfoBinding

class PersonalInfoFragment : FragmentInjectEight() {
    lateinit var binding: FragmentPersonalInfoBinding

    companion object {
        const val INIT_MARKER = 0
        const val initMarker = 0
        const val REQUEST_CODE = 100
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false)
        return binding.root
    }
}
