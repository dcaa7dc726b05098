package app.mapping

import com.torritra.models.common.CommonResponse

class SurveyRepository {
    @JvmField val apiService = LocalStore.api
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<Any>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
    interface Result {
        object Loading : Result
    }
}
