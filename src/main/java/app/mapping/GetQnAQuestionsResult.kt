package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse

class GetQnAQuestionsResult {
    interface QuestionsState {
        object Loading : QuestionsState
    }
    interface CommentsState {
        object Loading : CommentsState
    }
    interface QnAQuestionsState {
        object Loading : QnAQuestionsState
        class Response(@JvmField val response: CommonResponse<CommentResponse>) : QnAQuestionsState
        class Data(@JvmField val data: CommentResponse) : QnAQuestionsState
        object Throttled : QnAQuestionsState
        class Error(@JvmField val throwable: Throwable) : QnAQuestionsState
    }
    interface Result {
        class Success(@JvmField val response: CommonResponse<GetQnAQuestionsResponse>) : Result
        class Failure(@JvmField val throwable: Throwable) : Result
    }
    interface GetQnAQuestionsState {
        object Loading : GetQnAQuestionsState
        class Loaded(val result: CommonResponse<GetQnAQuestionsResponse>) : GetQnAQuestionsState
        class Data(val value: GetQnAQuestionsResponse) : GetQnAQuestionsState
        class Failed(@JvmField val throwable: Throwable) : GetQnAQuestionsState
    }
}
