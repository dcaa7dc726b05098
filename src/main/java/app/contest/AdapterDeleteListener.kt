package app.contest

import app.callbacks.ConfirmCallback
import app.callbacks2.ContestDetailFragment
import app.listeners.ResponseCallback
import app.mapping.ContestRepository
import app.ui3.PreferenceStore
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.viewmodels.contest.ContestOptionsViewModel

/** Deletes a contest response once the user confirms; the result reaches the response's row. */
class AdapterDeleteListener(
    private val fragment: ContestDetailFragment,
    private val item: ResponseContestItem,
    private val position: Int
) : ConfirmCallback {
    override fun onConfirm() {
        // A view model of this deletion's own: no other deletion's answer, earlier or still coming, reaches its observer
        val viewModel = ContestOptionsViewModel(ContestRepository())
        // The row is looked up when the answer comes, as rows taken out meanwhile move it up from [position]; it is stored under
        // "itemPosition", which the answer's handling prefers, so a row stored earlier (a like's) is not the one taken out
        viewModel.actionResponse.observe(fragment.viewLifecycleOwner) {
            val row = fragment.responseContestAdapter!!.items.indexOf(item)
            PreferenceStore.getInstance(fragment.requireContext()).putInt("itemPosition", row)
            ResponseCallback(fragment, row).onChanged(it)
        }
        viewModel.deleteContest(Request(Payload(ContestRequest(contestId = item.contestId, type = "response", info = item.id))))
    }

    override fun onCancel() {}
}
