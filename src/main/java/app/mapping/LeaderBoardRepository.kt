package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.leaderboard.LeaderBoardResponse

class LeaderBoardRepository {
    interface State {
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
