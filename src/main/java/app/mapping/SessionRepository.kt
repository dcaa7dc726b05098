package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionResponse

class SessionRepository {
    interface SessionState {
        object Loading : SessionState
        class Response(@JvmField val response: CommonResponse<SessionResponse>) : SessionState
        class Data(@JvmField val data: SessionResponse) : SessionState
        class Error(@JvmField val throwable: Throwable) : SessionState
        class Success(@JvmField val response: CommonResponse<SessionResponse>) : SessionState
        interface Result : SessionState {
            class Success(@JvmField val response: CommonResponse<SessionResponse>) : Result
        }
        class Failure(@JvmField val throwable: Throwable) : SessionState
    }
}
