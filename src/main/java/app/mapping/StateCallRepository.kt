package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.statecall.StateCallResponse

class StateCallRepository {
    interface StateCallState {
        object Loading : StateCallState
        class Response(@JvmField val response: CommonResponse<StateCallResponse>) : StateCallState
        class Data(@JvmField val data: StateCallResponse) : StateCallState
        class Error(@JvmField val throwable: Throwable) : StateCallState
        interface Result : StateCallState {
            class Success(@JvmField val response: StateCallResponse) : Result
        }
    }
}
