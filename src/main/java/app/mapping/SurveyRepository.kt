package app.mapping

import com.torritra.models.common.CommonResponse

class SurveyRepository {
    @JvmField val apiService = LocalStore.api
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<Any>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
    /** The list's states are State's; the loading one under this name too. */
    object Result {
        val Loading = State.Loading
    }
}
