package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.GetPollResponse

class GetPollResult {
    val repository get() = this
    fun savePoll(data: GetPollResponse?) = LocalStore.save("poll", data)
    interface State {
        class Success(@JvmField val response: GetPollResponse) : State
    }
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
        class Success(@JvmField val response: CommonResponse<GetPollResponse>) : Result
    }
    interface GetPollState {
        object Loading : GetPollState
        class Loaded(val result: CommonResponse<GetPollResponse>) : GetPollState
        class Data(val value: GetPollResponse) : GetPollState
        class Failed(val throwable: Throwable) : GetPollState
    }
}
