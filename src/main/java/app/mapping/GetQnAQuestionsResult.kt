/*
 * Fetches Q&A questions and comments from the server and caches the questions response under
 * "qnaQuestions". The state hierarchies overlap through subclassing: QuestionsState.Loading is a
 * GetQnAQuestionsState.Loading, CommentsState.Loading is a QnAQuestionsState.Loading, and
 * Result.Failure is a QnAQuestionsState.Error. A single value can therefore match handlers of two
 * state types.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.QnARequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse

class GetQnAQuestionsResult {
    val repository get() = this
    fun getCachedQuestions() = LocalStore.load<GetQnAQuestionsResponse>("qnaQuestions")
    fun clearCachedQuestions() = LocalStore.clear("qnaQuestions")
    fun getQuestions(request: Request<QnARequest>) = LocalStore.api.qnaQuestions(request)
    /**
     * Accepts a request with any payload type, unlike getQuestions.
     */
    fun getComments(request: Request<*>) = LocalStore.api.comments(request)
    fun saveQuestions(data: GetQnAQuestionsResponse?) = LocalStore.save("qnaQuestions", data)
    interface QuestionsState {
        // Because it subclasses the open Loading of GetQnAQuestionsState, this object counts as
        // both state types.
        object Loading : GetQnAQuestionsState.Loading(), QuestionsState
    }
    interface CommentsState {
        object Loading : QnAQuestionsState.Loading(), CommentsState
    }
    interface QnAQuestionsState {
        /**
         * Open so that CommentsState.Loading can extend it.
         */
        open class Loading : QnAQuestionsState
        class Response(@JvmField val response: CommonResponse<CommentResponse>) : QnAQuestionsState
        class Data(@JvmField val data: CommentResponse) : QnAQuestionsState
        object Throttled : QnAQuestionsState
        open class Error(@JvmField val throwable: Throwable) : QnAQuestionsState
    }
    interface Result {
        class Success(@JvmField val response: CommonResponse<GetQnAQuestionsResponse>) : Result
        /**
         * Being a QnAQuestionsState.Error, Failure reaches handlers of that state with its
         * throwable.
         */
        class Failure(throwable: Throwable) : QnAQuestionsState.Error(throwable), Result
    }
    interface GetQnAQuestionsState {
        open class Loading : GetQnAQuestionsState
        class Loaded(val result: CommonResponse<GetQnAQuestionsResponse>) : GetQnAQuestionsState
        class Data(val value: GetQnAQuestionsResponse) : GetQnAQuestionsState
        class Failed(@JvmField val throwable: Throwable) : GetQnAQuestionsState
    }
}
