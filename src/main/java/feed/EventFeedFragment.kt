package feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.EventFeedsFragLayoutBinding

class EventFeedFragment : BaseFragment() {

    lateinit var binding: EventFeedsFragLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.event_feeds_frag_layout, container, false)
        return binding.root
    }
}
