/*
 * Holds LocalStore.api as it is read when the object is built, plus the states of sending a chat
 * message.
 */
package app.mapping

import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.CommonResponse

class SendMessageResult {
    @JvmField val api = LocalStore.api
    interface State {
        open class Loading : State
        class Loaded(@JvmField val response: CommonResponse<SendMessageResponse>) : State
        open class Failure(@JvmField val throwable: Throwable) : State
    }
    interface Result {
        /**
         * Also a State.Loading, so an is State.Loading check matches it.
         */
        object Loading : State.Loading(), Result
    }
}
