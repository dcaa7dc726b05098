/*
 * Outcome types for actions on a question (upvote, answer, delete and ask), each in an interface
 * of its own. Successes wrap a CommonResponse<Any> and failures wrap a Throwable.
 */
package app.mapping

import com.torritra.models.common.CommonResponse

class QuestionActionState {
    interface UpvoteResult {
        class Success(@JvmField val response: CommonResponse<Any>) : UpvoteResult
    }
    interface AnswerResult {
        class Failure(@JvmField val throwable: Throwable) : AnswerResult
        class Success(@JvmField val response: CommonResponse<Any>) : AnswerResult
    }
    interface DeleteResult {
        class Failure(@JvmField val throwable: Throwable) : DeleteResult
    }
    interface AskResult {
        class Failure(@JvmField val throwable: Throwable) : AskResult
    }
}
