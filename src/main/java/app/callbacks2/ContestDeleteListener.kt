package app.callbacks2

import app.callbacks.ConfirmCallback
import app.listeners.ResponseCallback
import app.mapping.ContestRepository
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.viewmodels.contest.ContestOptionsViewModel

/** Deletes a contest entry once the user confirms; the result reaches the entry's row. */
class ContestDeleteListener(
    private val fragment: ContestFragment,
    private val item: ResponseContestItem,
    private val position: Int
) : ConfirmCallback {
    override fun onConfirm() {
        // A view model of this deletion's own: an earlier deletion's answer is not replayed to this one's observers
        val viewModel = ContestOptionsViewModel(ContestRepository())
        // The row is looked up when the answer comes, as rows taken out meanwhile move it up from [position]; it is stored under
        // "itemPosition", which the answer's handling prefers, so a row stored meanwhile (another deletion's or a like's) is not the one taken out
        viewModel.actionResponse.observe(fragment.viewLifecycleOwner) {
            val row = fragment.responseAdapter!!.items.indexOf(item)
            PreferenceStore.getInstance(fragment.requireContext()).putInt("itemPosition", row)
            ResponseCallback(fragment, row).onChanged(it)
        }
        viewModel.actionResponse.observe(fragment.viewLifecycleOwner) { AppUtils.showError(fragment.requireActivity(), it.error, it.success?.message ?: "") }
        viewModel.deleteContest(Request(Payload(ContestRequest(contestId = item.contestId, type = "entry", info = item.id))))
    }

    override fun onCancel() {}
}
