package app.ui.feed

import androidx.lifecycle.ViewModelProvider
import app.callbacks.ConfirmCallback
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.viewmodels.contest.ContestOptionsViewModel

/** Deletes a feed post once the user confirms. */
class FeedDeleteListener(
    private val fragment: FeedFragment,
    private val item: FeedsItem,
    private val position: Int
) : ConfirmCallback {
    override fun onConfirm() {
        ViewModelProvider(fragment).get(ContestOptionsViewModel::class.java)
            .deleteContest(Request(Payload(ContestRequest(type = "feed", info = item.id))))
    }

    override fun onCancel() {}
}
