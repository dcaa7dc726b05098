package rooms

import app.sessions.FeedAdapter
import app.ui.QnAFragment

/** Shows the empty view when the refreshed question list holds nothing. */
class QnaRefreshCallback(private val fragment: QnAFragment) : FeedAdapter.RefreshListener {
    override fun onRefreshed(count: Int) = fragment.showEmptyView(count == 0)
}
