package app.ui.feed

import app.callbacks.ConfirmCallback
import app.listeners.ResponseCallback
import app.mapping.ContestRepository
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.viewmodels.contest.ContestOptionsViewModel

/** Deletes a feed post once the user confirms; the result reaches the row at [position]. */
class FeedDeleteListener(
    private val fragment: FeedFragment,
    private val item: FeedsItem,
    private val position: Int
) : ConfirmCallback {
    override fun onConfirm() {
        // A view model of this deletion's own: an earlier deletion's answer is not replayed to this one's observers
        val viewModel = ContestOptionsViewModel(ContestRepository())
        viewModel.actionResponse.observe(fragment.viewLifecycleOwner, ResponseCallback(fragment as app.ui.sheet.FeedFragment, position))
        viewModel.deleteContest(Request(Payload(ContestRequest(type = "feed", info = item.id))))
    }

    override fun onCancel() {}
}
