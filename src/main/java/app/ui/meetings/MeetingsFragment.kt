package app.ui.meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentMyScheduleMeetingsBinding
import app.ui.BaseFragment

class MeetingsFragment : BaseFragment() {
    lateinit var binding: FragmentMyScheduleMeetingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_schedule_meetings, container, false)
        return binding.root
    }
}
