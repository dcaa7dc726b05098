/*
 * Fetches leaderboard points from the server and saves each successful response under
 * "leaderBoardPoints" before passing it on. DataManager does the network and cache work. The state
 * types describe loading, responses and errors, and Result.Initial is one shared loading value.
 */
package app.mapping

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.Single

class LeaderBoardPointRepository {
    interface LeaderBoardPointState {
        open class Loading : LeaderBoardPointState
        class Response(@JvmField val response: CommonArrayResponse<Any>) : LeaderBoardPointState
        class Error(@JvmField val throwable: Throwable) : LeaderBoardPointState
        interface Result : LeaderBoardPointState {
            class Success(@JvmField val response: CommonArrayResponse<Any>) : Result
            class Failure(@JvmField val throwable: Throwable) : Result
        }
    }
    /**
     * Created together with the repository; the cache and network calls here all go through it.
     */
    @JvmField val dataManager = DataManager()

    /** The points list from the server, kept for offline use. */
    class DataManager {
        // The JSON is parsed as LeaderBoardPointsResponse items, then the Single is cast to the
        // Any-typed one callers receive. A missing key makes the Single fail.
        fun getCachedLeaderBoardPoints() = LocalStore.load<CommonArrayResponse<LeaderBoardPointsResponse>>("leaderBoardPoints") as Single<CommonArrayResponse<Any>>
        // Runs at once, not on subscription, unlike the save inside getLeaderBoardPoints.
        fun reset() = LocalStore.clear("leaderBoardPoints")
        // flatMap waits for the save to finish and then re-emits the same response, so a
        // subscriber gets the answer only after it is cached. A failed save fails the whole
        // Single.
        fun getLeaderBoardPoints(request: Request<LeaderBoardPointRequest>): Single<CommonArrayResponse<Any>> =
            (LocalStore.api.getLeaderBoardPoints(request) as Single<CommonArrayResponse<Any>>).flatMap { LocalStore.save("leaderBoardPoints", it).toSingleDefault(it) }
    }
    interface Result {
        /** The first state, a loading one. */
        class Initial private constructor() : LeaderBoardPointState.Loading() {
            companion object {
                @JvmField val INSTANCE = Initial()
            }
        }
    }
}
