/*
 * Shows speakers in a vertical list. onCreateView inflates the layout and gives the list a linear
 * layout manager. onViewCreated then subscribes a ResponseDispatcher to the speaker result and
 * requests speakers with a default SpeakerRequest.
 */
package fragments

import adapters.SpeakersAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.viewModels
import app.dispatch.ResponseDispatcher
import app.ui.BaseFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.viewmodels.speaker.SpeakerViewModel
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
    /**
     * viewModels() scopes the view model to this fragment, so it outlives a destroyed view and
     * serves the next one.
     */
    val viewModel: SpeakerViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val moreBinding: FragmentFeedMoreBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_more, container, false)
        binding = moreBinding
        moreBinding.rvSpeakers.layoutManager = LinearLayoutManager(requireContext())
        return moreBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, the dispatcher is removed when the view is destroyed and
        // added again with each new view.
        viewModel.speakerResult.observe(viewLifecycleOwner, ResponseDispatcher(this))
        viewModel.fetchSpeakers(true, Request(Payload(SpeakerRequest())))
    }
}
