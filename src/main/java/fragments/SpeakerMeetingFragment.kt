/*
 * Inflates the schedule layout, sends filter button taps to a ScreenClickListener for this
 * fragment, and keeps the filter chosen through MeetingFilterListener in filterValue.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.torritra.smartpack.R
import databinding.FragmentMyScheduleSessionBinding

class SpeakerMeetingFragment : BaseFragment() {

    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getBinding below.
     */
    @get:JvmName("bindingValue")
    lateinit var binding: FragmentMyScheduleSessionBinding
    var filterValue: String? = null

    fun getBinding(): FragmentMyScheduleSessionBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_schedule_session, container, false)
        binding.btnFilter.setOnClickListener(ScreenClickListener(this))
        return binding.root
    }
}
