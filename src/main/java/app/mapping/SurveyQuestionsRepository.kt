/*
 * Holds LocalStore.api as it is read at construction, plus the types for survey question results.
 */
package app.mapping

import com.torritra.models.common.CommonResponse

class SurveyQuestionsRepository {
    @JvmField val apiService = LocalStore.api
    interface SurveyQuestionsState {
        object Loading : SurveyQuestionsState
        class Response(@JvmField val response: CommonResponse<Any>) : SurveyQuestionsState
        class Error(@JvmField val throwable: Throwable) : SurveyQuestionsState
    }
    /**
     * State has both Error and Failed wrapping a Throwable. They are distinct classes, so a
     * consumer must match the one that is produced.
     */
    interface State {
        class Error(@JvmField val throwable: Throwable) : State
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<Any>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
    interface Result {
        class Success(@JvmField val response: CommonResponse<Any>) : Result
    }
}
