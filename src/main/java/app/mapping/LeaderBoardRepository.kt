/*
 * Fetches the leaderboard from the server and reads or writes the last response as JSON under
 * "leaderBoard". State covers the bare, loading, live, cached and failed phases, and Result covers
 * the fetch outcome.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse

class LeaderBoardRepository {
    val repository get() = this
    fun getLeaderBoard(request: Request<LeaderBoardRequest>) = LocalStore.api.getLeaderBoard(request)
    /**
     * With nothing saved yet, Gson yields null and the Single ends in an error.
     */
    fun loadLeaderBoard() = LocalStore.load<LeaderBoardResponse>("leaderBoard")
    @JvmField val localStore = this
    /**
     * The write happens only when the returned Completable is subscribed.
     */
    fun saveLeaderBoard(data: LeaderBoardResponse?) = LocalStore.save("leaderBoard", data)
    interface State {
        // Success holds the bare response, while Loaded holds the wrapped one.
        class Success(@JvmField val response: LeaderBoardResponse) : State
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<LeaderBoardResponse>) : State
        class Cached(@JvmField val data: LeaderBoardResponse) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
        class Success(@JvmField val response: CommonResponse<LeaderBoardResponse>) : Result
    }
}
