/*
 * Sends a meeting interaction to the server and turns the call into a stream of
 * MeetingInteractionState values: Loading first, then the mapped response or a Failure.
 * ActionResult, Result and State cover related outcomes. deleteCachedMeetingIntera clears the
 * "meetingJoin" and "meetings" keys that MeetingJoinRepository and MeetingResult also cache under.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingInteractionRequest
import io.reactivex.Observable
import io.reactivex.Completable

import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.SetMeetingResponse

class MeetingInteractionRepository {
    val repository get() = this
    @JvmField val api = LocalStore.api
    /**
     * startWith puts Loading ahead of the request. AnalyticsLeaderboardMapper.CASE_27 maps the
     * response, and cast then requires a MeetingInteractionState, throwing ClassCastException
     * otherwise. onErrorReturn turns that exception, or a network error, into a Failure. For
     * example, a failed call emits Loading, then Failure(error), and the stream completes.
     */
    fun setMeetingInteraction(request: Request<MeetingInteractionRequest>): Observable<MeetingInteractionState> =
        sendMeetingInteraction(request).toObservable().map(AnalyticsLeaderboardMapper.CASE_27).cast(MeetingInteractionState::class.java)
            .onErrorReturn { MeetingInteractionState.Failure(it) }.startWith(MeetingInteractionState.Loading)
    /**
     * Calls the client directly with no mapping; setMeetingInteraction builds its state stream on
     * it.
     */
    fun sendMeetingInteraction(request: Request<MeetingInteractionRequest>) = LocalStore.api.sendMeetingInteraction(request)
    /**
     * fromAction defers the work, so both keys are cleared only once the Completable is
     * subscribed.
     */
    fun deleteCachedMeetingIntera(meetingId: String?, status: String?) = Completable.fromAction { LocalStore.clear("meetingJoin"); LocalStore.clear("meetings") }
    interface Transformers {
        /**
         * Extends the open State.Loading, so it is matched as a Loading State.
         */
        object ErrorFallback : State.Loading()
    }
    interface MeetingInteractionState {
        object Loading : MeetingInteractionState
        class Response(@JvmField val response: CommonResponse<SetMeetingResponse>) : MeetingInteractionState
        class Error(@JvmField val throwable: Throwable) : MeetingInteractionState
        class Success(@JvmField val response: CommonResponse<ListSchedule>) : MeetingInteractionState
        class Failure(@JvmField val throwable: Throwable) : MeetingInteractionState
    }
    interface ActionResult {
        class Success(@JvmField val response: CommonResponse<Any>) : ActionResult
        class Failure(@JvmField val throwable: Throwable) : ActionResult
    }
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
        class Success(@JvmField val response: CommonResponse<Any>) : Result
    }
    interface State {
        /**
         * Open so that Transformers.ErrorFallback can subclass it.
         */
        open class Loading : State
        class Loaded(@JvmField val response: CommonResponse<CheckLocationResponse>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
