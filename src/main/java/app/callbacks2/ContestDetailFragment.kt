/*
 * Shows one contest entry, with its comment and like count, and the responses posted to it. The
 * entry comes in as the "contestItem" argument. onViewCreated loads the contest list and this
 * entry's responses, and each responses answer builds a new ResponseContestAdapter.
 * AdapterDeleteListener finds a deleted row in responseContestAdapter's items, so that field must
 * hold the adapter on screen.
 */
package app.callbacks2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentContestDetailBinding
import androidx.fragment.app.viewModels
import app.dispatch.ResponseDispatcher
import app.ui.BaseFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.viewmodels.contest.ContestViewModel
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.navigate.NavigateCallResponse

class ContestDetailFragment : BaseFragment(), app.ui.sheet.CommentEditDialog.CommentListener {
    lateinit var binding: FragmentContestDetailBinding
    @JvmField var contestItem: ResponseContestItem? = null
    @JvmField var responseContestAdapter: app.contest.ResponseContestAdapter? = null
    @JvmField var hostActivity: android.app.Activity? = null
    var isOwner = false
    var likesCallback = NavigateCallResponse()
    val viewModel: ContestViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest_detail, container, false)
        binding.tvLikes.setOnClickListener(ScreenActionClickListener(this))
        contestItem = arguments?.getSerializable("contestItem") as ResponseContestItem?
        isOwner = contestItem?.user?.id == app.ui3.PreferenceStore.getInstance(requireContext()).getString("LoggedInUSerMongoId", "")
        binding.tvComment.text = contestItem?.comment
        binding.tvLikes.text = (contestItem?.likes ?: 0).toString()
        binding.rvResponses.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        hostActivity = activity
    }

    override fun onCommentUpdated(commentId: String, message: String) {
        // Redisplays the held item's comment, then shows message through AppUtils.showError with
        // no error.
        binding.tvComment.text = contestItem?.comment
        app.ui3.AppUtils.showError(requireActivity(), null, message)
    }

    /** Shows the contest item's comment count after it changed. */
    fun refreshCommentCount() {
        // Nothing happens while the pager has no adapter.
        binding.viewPagerContests.adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.contestList.observe(viewLifecycleOwner, ResponseDispatcher(this))
        // Asks for the first page of ten contests; answers go to the ResponseDispatcher observing
        // contestList.
        viewModel.loadContests(Request(Payload(ContestRequest(page = 0, limit = 10))))
        viewModel.responseContest.observe(viewLifecycleOwner) {
            // Every answer replaces the adapter, so rows show only the latest list; a missing list
            // gives an empty one.
            responseContestAdapter = app.contest.ResponseContestAdapter(requireActivity(), this).apply { items.addAll(it.success?.data?.responseContestList.orEmpty()) }
            binding.rvResponses.adapter = responseContestAdapter
        }
        // Type "response" with this entry's id as info asks for the entry's responses, which
        // arrive in responseContest above.
        viewModel.loadQuizContests(Request(Payload(ContestRequest(contestId = contestItem?.contestId, type = "response", info = contestItem?.id))))
    }
}
