/*
 * Sends contest like and action requests through LocalStore.api and declares the states for their
 * replies. likeFeed returns the raw API call, while performAction wraps its call in a state
 * stream. repository and api return this object and its API. LikesState offers FeedLikeState's
 * Loading object under another name.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedRequest
import io.reactivex.Observable


class ContestRepository {
    val repository get() = this
    @JvmField val apiService = LocalStore.api
    val api get() = apiService
    fun likeFeed(request: Request<FeedRequest>) = LocalStore.api.likeFeed(request)
    /**
     * Emits Loading first, then Success with the reply. An error becomes a Failure item and the
     * stream completes instead of failing. startWith puts Loading ahead even though it is added
     * last in the chain.
     */
    fun performAction(request: Request<ContestRequest>, action: String): Observable<ActionState> =
        LocalStore.api.contestAction(request, action).toObservable().map<ActionState> { ActionState.Success(it) }
            .onErrorReturn { ActionState.Failure(it) }.startWith(ActionState.Loading)
    /**
     * This Loading is the same object as FeedLikeState.Loading, so the two compare equal.
     */
    object LikesState {
        val Loading: FeedLikeState = FeedLikeState.Loading
    }
    interface Result {
        object Loading : Result
        class Success(@JvmField val response: CommonResponse<FeedLikeResponse>) : Result
        class Failure(@JvmField val throwable: Throwable) : Result
    }
    interface ActionState {
        object Loading : ActionState
        class Success(@JvmField val response: CommonResponse<Any>) : ActionState
        class Failure(@JvmField val throwable: Throwable) : ActionState
    }
    interface FeedLikeState {
        object Loading : FeedLikeState
        class Success(@JvmField val response: CommonResponse<ContestFeedLikesResponse>) : FeedLikeState
        class Failure(@JvmField val throwable: Throwable) : FeedLikeState
    }
    interface LikeState {
        object Loading : LikeState
        class Success(@JvmField val response: CommonResponse<FeedLikeResponse>) : LikeState
        class Failure(@JvmField val throwable: Throwable) : LikeState
    }
}
