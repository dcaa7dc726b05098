package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.FragmentVirtualBoothUserMeetBinding

class BoothFragment : BaseFragment() {

    lateinit var binding: FragmentVirtualBoothUserMeetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_user_meet, container, false)
        return binding.root
    }
}
