/*
 * Exposes LocalStore.api as a field and declares loading, loaded and failure states around a
 * chat-user response.
 */
package app.mapping

import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse

class ChatUsersResult {
    @JvmField val api = LocalStore.api
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<ChatUserResponse>) : State
        class Failure(@JvmField val throwable: Throwable) : State
    }
}
