package ag

import app.mapping.ContestRepository
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import io.reactivex.functions.Consumer

/**
 * Hands each likes state to the view model; kind 0 follows a post's likes and kind 1 a comment's,
 * both shown through feedLikes.
 */
class ContestLikesConsumer(private val viewModel: ContestOptionsViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(state: Any) {
        viewModel.handleFeedLikeState(state as ContestRepository.FeedLikeState)
    }
}
