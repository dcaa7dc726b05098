package app.mapping

import com.torritra.models.common.CommonResponse

class SurveyRepository {
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<Any>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
    interface Result {
        object Loading : Result
    }
}
