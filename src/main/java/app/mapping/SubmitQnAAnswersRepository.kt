/*
 * Submitting a QnA answer: submitAnswer forwards the request and the question's Int id to
 * LocalStore.api. The states are loading, the wrapped reply, a throttled marker and, under Result,
 * a failure.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.QnARequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.SubmitQnAAnswerResponse

class SubmitQnAAnswersRepository {
    val repository get() = this
    fun submitAnswer(request: Request<QnARequest>, quesId: Int) = LocalStore.api.submitAnswer(request, quesId)
    interface SubmitQnAAnswersState {
        object Loading : SubmitQnAAnswersState
        class Response(@JvmField val response: CommonResponse<SubmitQnAAnswerResponse>) : SubmitQnAAnswersState
        object Throttled : SubmitQnAAnswersState
        interface Result : SubmitQnAAnswersState {
            class Failure(@JvmField val throwable: Throwable) : Result
        }
    }
}
