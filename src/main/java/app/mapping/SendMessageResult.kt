package app.mapping

import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.CommonResponse

class SendMessageResult {
    @JvmField val api = LocalStore.api
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<SendMessageResponse>) : State
        class Failure(@JvmField val throwable: Throwable) : State
    }
    interface Result {
        object Loading : Result
    }
}
