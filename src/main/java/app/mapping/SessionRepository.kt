/*
 * Session list access: fetchSessions streams SessionState items from the network or from the
 * LocalStore key sessions, and saveSession fills that key.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import io.reactivex.Observable

import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionResponse

class SessionRepository {
    val repository get() = this
    /**
     * Emits Loading first. It then emits Response from the network when refreshFromNetwork is
     * true, or Data from the key sessions when it is false; request is used only on the network
     * path. Any error becomes a Failure item and the stream completes. Fetched replies are not
     * stored here, so a later cached read sees only what saveSession wrote.
     */
    fun fetchSessions(refreshFromNetwork: Boolean, request: Request<SessionRequest>): Observable<SessionState> =
        (if (refreshFromNetwork) LocalStore.api.fetchSessions(request).toObservable().map<SessionState> { SessionState.Response(it) }
        else LocalStore.load<SessionResponse>("sessions").toObservable().map<SessionState> { SessionState.Data(it) })
            .onErrorReturn { SessionState.Failure(it) }.startWith(SessionState.Loading)
    fun saveSession(data: SessionResponse?) = LocalStore.save("sessions", data)
    interface SessionState {
        object Loading : SessionState
        class Response(@JvmField val response: CommonResponse<SessionResponse>) : SessionState {
            val sessionResponse get() = response
        }
        class Data(@JvmField val data: SessionResponse) : SessionState {
            val sessionResponse get() = data
        }
        class Error(@JvmField val throwable: Throwable) : SessionState
        class Success(@JvmField val response: CommonResponse<SessionResponse>) : SessionState
        interface Result : SessionState {
            class Success(@JvmField val response: CommonResponse<SessionResponse>) : Result
        }
        class Failure(@JvmField val error: Throwable) : SessionState
    }
}
