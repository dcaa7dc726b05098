package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomResponse

class RoomUseCase {
    interface State {
        class Success(@JvmField val response: CommonResponse<RoomResponse>) : State
        class RoomSuccess(@JvmField val response: RoomResponse) : State
    }
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
    }
    interface RoomState
}
