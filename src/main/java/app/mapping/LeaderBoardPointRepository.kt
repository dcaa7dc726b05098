package app.mapping

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse

class LeaderBoardPointRepository {
    interface LeaderBoardPointState {
        object Loading : LeaderBoardPointState
        class Response(@JvmField val response: CommonArrayResponse<Any>) : LeaderBoardPointState
        class Error(@JvmField val throwable: Throwable) : LeaderBoardPointState
        interface Result : LeaderBoardPointState {
            class Success(@JvmField val response: CommonArrayResponse<Any>) : Result
            class Failure(@JvmField val throwable: Throwable) : Result
        }
    }
    interface Result {
        object Initial : Result
    }
}
