/*
 * QnA vote storage: insertVotes writes a vote list under the LocalStore key qnaVotes, and dao
 * returns this same object. QnAVoteState carries the vote list wrapped or bare, a throttled
 * marker, or a failure.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.GetQnAVoteListResponse

class QnAVoteRepository {
    @JvmField val dao = this
    fun insertVotes(data: GetQnAVoteListResponse?) = LocalStore.save("qnaVotes", data)
    interface QnAVoteState {
        object Loading : QnAVoteState
        class Response(@JvmField val response: CommonResponse<GetQnAVoteListResponse>) : QnAVoteState
        class Data(@JvmField val data: GetQnAVoteListResponse) : QnAVoteState
        object Throttled : QnAVoteState
        class Success(@JvmField val response: GetQnAVoteListResponse) : QnAVoteState
        interface Result : QnAVoteState {
            class Failure(@JvmField val throwable: Throwable) : Result
            /**
             * Unlike QnAVoteState.Success, this one keeps the wrapped CommonResponse.
             */
            class Success(@JvmField val response: CommonResponse<GetQnAVoteListResponse>) : Result
        }
    }
}
