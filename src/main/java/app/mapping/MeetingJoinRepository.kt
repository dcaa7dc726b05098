package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingJoinResponse

class MeetingJoinRepository {
    interface State {
        class Error(@JvmField val throwable: Throwable) : State
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<MeetingJoinResponse>) : State
        class Cached(@JvmField val data: MeetingJoinResponse) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
    }
    interface MeetingJoinState {
        class Success(@JvmField val response: CommonResponse<MeetingJoinResponse>) : MeetingJoinState
        class Failure(@JvmField val throwable: Throwable) : MeetingJoinState
        object Loading : MeetingJoinState
    }
}
