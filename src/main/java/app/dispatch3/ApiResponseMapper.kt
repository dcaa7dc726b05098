/*
 * Wraps any comment-like response in Result.Success without looking inside it, so a response
 * carrying an error body still becomes Success.
 */
package app.dispatch3

import app.mapping.ContestRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedLikeResponse
import io.reactivex.functions.Function

/** A comment like's answer as a state. */
object ApiResponseMapper : Function<CommonResponse<FeedLikeResponse>, ContestRepository.Result> {
    override fun apply(response: CommonResponse<FeedLikeResponse>): ContestRepository.Result = ContestRepository.Result.Success(response)
}
