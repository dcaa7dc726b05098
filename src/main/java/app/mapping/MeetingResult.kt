package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingResponse

class MeetingResult {
    interface Result {
        class Success(@JvmField val response: MeetingResponse) : Result
    }
    interface MeetingState {
        object Loading : MeetingState
        class Loaded(val result: CommonResponse<MeetingResponse>) : MeetingState
        class Data(val value: MeetingResponse) : MeetingState
        class Failed(val throwable: Throwable) : MeetingState
        class Success(@JvmField val response: CommonResponse<MeetingResponse>) : MeetingState
        class Failure(@JvmField val throwable: Throwable) : MeetingState
    }
}
