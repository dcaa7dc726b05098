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
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<SessionDetailResponse>) : State
        class Cached(@JvmField val data: SessionDetailResponse) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
    interface Result {
        class Success(@JvmField val response: CommonResponse<SessionDetailResponse>) : Result
    }
    interface SessionDetailState {
        object Loading : SessionDetailState
        class Response(@JvmField val response: CommonResponse<SessionDetailResponse>) : SessionDetailState
        class Failure(@JvmField val throwable: Throwable) : SessionDetailState
    }
}
