/*
 * Three holder objects expose Rx Functions as static Java fields through @JvmField. Both mappers
 * wrap a likes response in FeedLikeState.Success, and both fallbacks wrap a throwable in
 * FeedLikeState.Failure.
 */
package app.dispatch3

import app.mapping.ContestRepository.FeedLikeState
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import io.reactivex.functions.Function

object ContestLikesFunctions {
    @JvmField val feedLikesMapper = Function<CommonResponse<ContestFeedLikesResponse>, FeedLikeState> { FeedLikeState.Success(it) }
    @JvmField val commentLikesFallback = Function<Throwable, FeedLikeState> { FeedLikeState.Failure(it) }
}

object ContestErrorFunctions {
    @JvmField val feedLikesFallback = Function<Throwable, FeedLikeState> { FeedLikeState.Failure(it) }
}

object ContestResponseFunctions {
    @JvmField val commentLikesMapper = Function<CommonResponse<ContestFeedLikesResponse>, FeedLikeState> { FeedLikeState.Success(it) }
}
