/*
 * Shows a session's polls in rvRooms. Each answer from GetPollViewModel replaces the whole list. A
 * vote answer replaces only the matching poll's row. A duplicate or delete that succeeds reloads
 * the list through refresh. Editing opens a form over the activity's content with the poll's data,
 * with this fragment set as the form's target. The session id comes from the host, which must be a
 * BaseSessionActivity.
 */
package app.ui

import adapters.PollsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui3.AppUtils
import baseactivities.BaseSessionActivity
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.PollItem
import com.torritra.models.virtualBooth.PollRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitor.ActionPollViewModel
import com.torritra.viewmodels.exhibitor.GetPollViewModel
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel
import databinding.LayoutRoomsMainBinding
import network.NetworkUtils

/** The polls tab of a session's engagement pager: its polls, a tap on an option votes for it, and the poll menu edits, duplicates or removes one. */
class PollFragment : HiltPublicInjectedFragment() {
    private lateinit var viewBinding: LayoutRoomsMainBinding
    val binding: LayoutRoomsMainBinding
        @JvmName("binding") get() = viewBinding
    var isLoading = false
    var isLastPage = false
    val activityContext get() = requireActivity()
    var currentPage = 0
    /** The session's polls, as rvRooms shows them. */
    val rooms = ArrayList<PollItem>()
    var users = ArrayList<Any>()
    var selectedPosition = -1
    val pollViewModel by viewModels<GetPollViewModel>()
    val voteViewModel by viewModels<SubmitVotePollViewModel>()
    val actionViewModel by viewModels<ActionPollViewModel>()
    var pollsAdapter: PollsAdapter? = null

    fun getBinding() = viewBinding

    @JvmField var filter: String? = null
    @JvmField var hasSpectators = false

    /** Swaps the placeholder rows for the loaded polls. */
    fun showPolls() = viewBinding.shimmerList.hideShimmerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.layout_rooms_main, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu callbacks look up the poll by its adapter position in rooms and send the poll
        // id with the action name. The answer arrives in the actionPollResponse observer below.
        pollsAdapter = PollsAdapter(rooms, requireActivity(), requireContext(), object : PollsAdapter.PollListener {
            override fun onDuplicate(position: Int, type: Int) = actionViewModel.actionPoll(rooms[position].id.toString(), "duplicate")
            override fun onRemove(position: Int, type: Int) = actionViewModel.actionPoll(rooms[position].id.toString(), "delete")
            override fun onEdit(position: Int) {
                val poll = rooms[position]
                // The form gets the poll id, question and option texts, and this fragment as its
                // target. It is added over the activity's content and put on the back stack, so
                // back removes it.
                val form = ToastErrorFragment().apply {
                    arguments = bundleOf("pollId" to poll.id, "question" to poll.question, "options" to ArrayList(poll.options.orEmpty().map { it.option }))
                    setTargetFragment(this@PollFragment, 0)
                }
                requireActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, form).addToBackStack(null).commit()
            }
        }) { poll, option ->
            voteViewModel.submitVote(poll.id.toString(), Request(Payload(PollRequest(optionId = option.id))))
        }
        viewBinding.rvRooms.layoutManager = LinearLayoutManager(context)
        viewBinding.rvRooms.adapter = pollsAdapter
        // An error is shown and the list is still cleared. An answer with an error and no data
        // therefore leaves rooms empty and shows the no-data layout.
        pollViewModel.getPollResponse.observe(viewLifecycleOwner) {
            isLoading = false
            if (it.error != null) AppUtils.showError(requireActivity(), it.error, "", false)
            rooms.clear()
            it.success?.data?.polls?.let { polls -> rooms.addAll(polls) }
            viewBinding.layoutNoData.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
            showPolls()
            pollsAdapter?.notifyDataSetChanged()
        }
        voteViewModel.submitVoteResponse.observe(viewLifecycleOwner) {
            if (it.error != null) AppUtils.showError(requireActivity(), it.error, "", false)
            val poll = it.success?.data?.poll ?: return@observe
            // Polls are matched by id. A poll no longer in the list is ignored.
            val index = rooms.indexOfFirst { p -> p.id == poll.id }
            if (index != -1) {
                rooms[index] = poll
                pollsAdapter?.notifyItemChanged(index)
            }
        }
        actionViewModel.actionPollResponse.observe(viewLifecycleOwner) {
            // The whole list is reloaded instead of being patched row by row.
            if (it.error != null) AppUtils.showError(requireActivity(), it.error, "", false) else refresh()
        }
        refresh()
    }

    /** Loads the session's polls again. */
    fun refresh() {
        isLoading = true
        // The cast throws ClassCastException under any host that is not a BaseSessionActivity.
        val sessionId = (requireActivity() as BaseSessionActivity).currentSessionId()
        pollViewModel.getPolls(NetworkUtils.isNetworkAvailable(requireContext()), Request(Payload(PollRequest(sessionId, "SESSION"))))
    }

    fun onTabReselected() {
        // Scrolls the fragment's root view, not rvRooms. It does nothing when no view exists.
        view?.scrollTo(0, 0)
    }
}
