package app.contest

import androidx.lifecycle.ViewModelProvider
import app.callbacks.ConfirmCallback
import app.callbacks2.ContestDetailFragment
import app.listeners.ResponseCallback
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.viewmodels.contest.ContestOptionsViewModel

/** Deletes a contest response once the user confirms; the result reaches the row at [position]. */
class AdapterDeleteListener(
    private val fragment: ContestDetailFragment,
    private val item: ResponseContestItem,
    private val position: Int
) : ConfirmCallback {
    override fun onConfirm() {
        val viewModel = ViewModelProvider(fragment).get(ContestOptionsViewModel::class.java)
        // An earlier deletion's observer, and its answer that the view model holds and replays on attaching, are not this deletion's
        viewModel.actionResponse.removeObservers(fragment.viewLifecycleOwner)
        val earlier = viewModel.actionResponse.value
        viewModel.actionResponse.observe(fragment.viewLifecycleOwner) { if (it !== earlier) ResponseCallback(fragment, position).onChanged(it) }
        viewModel.deleteContest(Request(Payload(ContestRequest(contestId = item.contestId, type = "response", info = item.id))))
    }

    override fun onCancel() {}
}
