/*
 * Poll voting: submitVote sends the request for a poll id through LocalStore.api, and saveVote
 * stores the reply under the LocalStore key pollVote.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.PollRequest
import com.torritra.models.virtualBooth.SubmitVoteResponse

class SubmitVotePollRepository {
    @JvmField val localStore = this
    fun submitVote(request: Request<PollRequest>, pollId: String) = LocalStore.api.submitVote(request, pollId)
    fun saveVote(data: SubmitVoteResponse?) = LocalStore.save("pollVote", data)
    interface State {
        // Success is a Cached and Error is a Failed, so in a when the subclass must be checked
        // before its parent or its branch is never reached.
        class Success(response: SubmitVoteResponse) : Cached(response)
        class Error(throwable: Throwable) : Failed(throwable)
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<SubmitVoteResponse>) : State
        open class Cached(@JvmField val data: SubmitVoteResponse) : State
        open class Failed(@JvmField val throwable: Throwable) : State
    }
}
