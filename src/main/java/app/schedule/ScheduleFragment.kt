package app.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentMyScheduleSessionBinding
import app.ui.BaseFragment

class ScheduleFragment : BaseFragment() {
    lateinit var binding: FragmentMyScheduleSessionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_schedule_session, container, false)
        return binding.root
    }
}
