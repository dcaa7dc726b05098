package app.mapping

import com.torritra.models.common.CommonResponse

class EventListRepository {
    interface State {
        class Loaded(@JvmField val response: CommonResponse<Any>) : State
        class Failure(@JvmField val throwable: Throwable) : State
    }
}
