/*
 * State call access: stateCall sends the request for an event through LocalStore.api. The reply is
 * stored under the LocalStore key stateCall, which loadStateCall reads, getCount counts and
 * insertStateCall writes. Both repository and dao return this same object.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.statecall.StateCallResponse

class StateCallRepository {
    val repository get() = this
    @JvmField val dao = this
    fun stateCall(eventId: String, request: Request<StateCallRequest>) = LocalStore.api.stateCall(eventId, request)
    fun loadStateCall() = LocalStore.load<StateCallResponse>("stateCall")
    fun getCount() = LocalStore.count("stateCall")
    fun insertStateCall(data: StateCallResponse?) = LocalStore.save("stateCall", data)
    interface StateCallState {
        object Loading : StateCallState
        class Response(@JvmField val response: CommonResponse<StateCallResponse>) : StateCallState
        class Data(@JvmField val data: StateCallResponse) : StateCallState
        class Error(@JvmField val throwable: Throwable) : StateCallState
        interface Result : StateCallState {
            /**
             * A success holding the bare reply, unlike the wrapped one in Response.
             */
            class Success(@JvmField val response: StateCallResponse) : Result
        }
    }
}
