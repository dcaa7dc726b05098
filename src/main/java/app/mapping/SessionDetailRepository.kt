/*
 * Session detail access: fetchSessionDetail forwards the request to LocalStore.api. State holds
 * the base outcome classes. The SessionDetailState types extend State's open ones, so each of them
 * also passes the matching State check.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionDetailResponse

class SessionDetailRepository {
    val repository get() = this
    fun fetchSessionDetail(request: Request<SessionDetailRequest>) = LocalStore.api.fetchSessionDetail(request)
    interface State {
        class Error(@JvmField val throwable: Throwable) : State
        open class Loading : State
        open class Loaded(@JvmField val response: CommonResponse<SessionDetailResponse>) : State
        // The bare stored detail, unlike the wrapped reply in Loaded.
        class Cached(@JvmField val data: SessionDetailResponse) : State
        open class Failed(@JvmField val throwable: Throwable) : State
    }
    interface Result {
        class Success(@JvmField val response: CommonResponse<SessionDetailResponse>) : Result
    }
    interface SessionDetailState {
        object Loading : State.Loading(), SessionDetailState
        /**
         * Passes its reply up as Loaded.response, which is the field it is read through.
         */
        class Response(response: CommonResponse<SessionDetailResponse>) : State.Loaded(response), SessionDetailState
        class Failure(throwable: Throwable) : State.Failed(throwable), SessionDetailState
    }
}
