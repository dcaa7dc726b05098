/*
 * Forwards a question deletion by id to LocalStore.api and declares loading, loaded and failed
 * states for its reply.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.DeleteQnAQuestionResponse

class DeleteQnAQuestionRepository {
    fun deleteQuestion(quesId: String) = LocalStore.api.deleteQuestion(quesId)
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<DeleteQnAQuestionResponse>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
