package fragments

import adapters.SpeakersAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import com.torritra.models.speakers.SpeakersItem
import com.torritra.smartpack.R
import databinding.FragmentFeedMoreBinding

/** The speakers list, paged from 1. */
class FeedFragment : BaseFragment() {

    var binding: FragmentFeedMoreBinding? = null
    var speakers: ArrayList<SpeakersItem> = ArrayList()
    var speakersAdapter: SpeakersAdapter? = null
    var currentPage = 1
    var totalPages = 0
    var isLastPage = false
    var isLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val moreBinding: FragmentFeedMoreBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_more, container, false)
        binding = moreBinding
        moreBinding.rvSpeakers.layoutManager = LinearLayoutManager(requireContext())
        return moreBinding.root
    }
}
