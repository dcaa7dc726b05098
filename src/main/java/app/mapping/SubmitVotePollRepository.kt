package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.SubmitVoteResponse

class SubmitVotePollRepository {
    @JvmField val localStore = this
    fun saveVote(data: SubmitVoteResponse?) = LocalStore.save("pollVote", data)
    interface State {
        class Success(@JvmField val response: SubmitVoteResponse) : State
        class Error(@JvmField val throwable: Throwable) : State
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<SubmitVoteResponse>) : State
        class Cached(@JvmField val data: SubmitVoteResponse) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
