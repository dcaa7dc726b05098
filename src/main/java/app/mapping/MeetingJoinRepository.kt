/*
 * Sends a user's vote for a meeting and caches the meeting join response under "meetingJoin". The
 * cache is read back wrapped as a successful CommonResponse. State covers the loading, loaded,
 * cached and error phases.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingJoinResponse

class MeetingJoinRepository {
    val repository get() = this
    @JvmField val localStore = this
    /**
     * Fails instead of emitting when "meetingJoin" has not been saved yet, since the parsed value
     * is null.
     */
    fun loadCachedMeetingScheduleById() = LocalStore.loadResponse<MeetingJoinResponse>("meetingJoin")
    fun clearCachedMeetingScheduleById() = LocalStore.clear("meetingJoin")
    /**
     * Both arguments may be null and go to the client as given.
     */
    fun setUserVote(request: Request<MeetingJoinRequest>?, meetingId: String?) = LocalStore.api.setUserVote(request, meetingId)
    /**
     * Writes only on subscription, while clearCachedMeetingScheduleById removes the key at once.
     */
    fun saveMeetingJoin(data: MeetingJoinResponse?) = LocalStore.save("meetingJoin", data)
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
}
