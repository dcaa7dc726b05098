/*
 * Sends a poll-creation request through LocalStore.api, caches a created poll under "createdPoll",
 * and declares the states for both.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.PollRequest
import com.torritra.models.virtualBooth.CreatePollResponse

class CreatePollRepository {
    /**
     * Points at this instance, so dao.insertPoll and insertPoll are the same call.
     */
    @JvmField val dao = this
    fun createPoll(request: Request<PollRequest>) = LocalStore.api.createPoll(request)
    fun insertPoll(data: CreatePollResponse?) = LocalStore.save("createdPoll", data)
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<CreatePollResponse>) : State
        class Cached(@JvmField val data: CreatePollResponse) : State
        class Failure(@JvmField val throwable: Throwable) : State
    }
}
