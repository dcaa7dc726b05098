/*
 * Fetches polls from the server and caches the last poll response under "poll". GetPollState is
 * the base hierarchy, and State.Success, Result.Success and Result.Failure subclass its open Data,
 * Loaded and Failed classes. As a result, one value matches both its own marker and GetPollState.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.GetPollResponse
import com.torritra.models.virtualBooth.PollRequest

class GetPollResult {
    val repository get() = this
    fun getPolls(request: Request<PollRequest>) = LocalStore.api.polls(request)
    fun getCachedPolls() = LocalStore.load<GetPollResponse>("poll")
    fun savePoll(data: GetPollResponse?) = LocalStore.save("poll", data)
    interface State {
        // Being a GetPollState.Data, Success exposes the response as value.
        class Success(response: GetPollResponse) : GetPollState.Data(response), State
    }
    interface Result {
        class Failure(throwable: Throwable) : GetPollState.Failed(throwable), Result
        class Success(response: CommonResponse<GetPollResponse>) : GetPollState.Loaded(response), Result
    }
    interface GetPollState {
        object Loading : GetPollState
        open class Loaded(val result: CommonResponse<GetPollResponse>) : GetPollState
        open class Data(val value: GetPollResponse) : GetPollState
        open class Failed(val throwable: Throwable) : GetPollState
    }
}
