/*
 * Loads meetings from the server and caches the response under "meetings". The cached copy comes
 * back wrapped as a successful CommonResponse, so it has the same type as a live answer.
 * MeetingState names the loading, loaded, data and failed phases.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingResponse

class MeetingResult {
    val repository get() = this
    fun getCachedMeetings() = LocalStore.loadResponse<MeetingResponse>("meetings")
    /**
     * MeetingInteractionRepository.deleteCachedMeetingIntera also clears this key.
     */
    fun clearCachedMeetings() = LocalStore.clear("meetings")
    /**
     * The request may be null and is passed on unchanged.
     */
    fun loadMeetings(request: Request<MeetingRequest>?) = LocalStore.api.loadMeetings(request)
    fun saveMeetings(data: MeetingResponse?) = LocalStore.save("meetings", data)
    interface Result {
        class Success(@JvmField val response: MeetingResponse) : Result
    }
    interface MeetingState {
        object Loading : MeetingState
        class Loaded(val result: CommonResponse<MeetingResponse>) : MeetingState
        class Data(val value: MeetingResponse) : MeetingState
        class Failed(val throwable: Throwable) : MeetingState
    }
}
