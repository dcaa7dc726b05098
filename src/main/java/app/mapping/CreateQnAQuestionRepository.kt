/*
 * Caches a created question under "qnaQuestion" and declares its states; localStore points back at
 * this instance.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.CreateQnAQuestionResponse

class CreateQnAQuestionRepository {
    @JvmField val localStore = this
    fun saveQnAQuestion(data: CreateQnAQuestionResponse?) = LocalStore.save("qnaQuestion", data)
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<CreateQnAQuestionResponse>) : State
        class Failure(@JvmField val throwable: Throwable) : State
        class Cached(@JvmField val data: CreateQnAQuestionResponse) : State
        // Has the same shape as Failure; a when over State must match whichever of the two the
        // caller emits.
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
