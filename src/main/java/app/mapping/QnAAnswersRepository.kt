/*
 * Holds only result types for QnA answers: two error types and a success, each in its own
 * interface, wrapping a Throwable or a reply.
 */
package app.mapping

import com.torritra.models.common.CommonResponse

class QnAAnswersRepository {
    interface State {
        class Error(@JvmField val throwable: Throwable) : State
    }
    interface AnswerState {
        class Success(@JvmField val response: CommonResponse<Any>) : AnswerState
    }
    interface ResultState {
        class Error(@JvmField val throwable: Throwable) : ResultState
    }
}
