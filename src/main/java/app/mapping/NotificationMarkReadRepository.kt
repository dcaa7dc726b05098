package app.mapping

import com.torritra.models.common.CommonResponse

class NotificationMarkReadRepository {
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
    }
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<Any>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
