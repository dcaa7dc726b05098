/*
 * States and results for the chat users list. State holds both Error and Failed for a Throwable,
 * and Loaded shares its reply type with Result.Success.
 */
package app.mapping

import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse

class UsersResult {
    interface State {
        class Error(@JvmField val throwable: Throwable) : State
        object Loading : State
        class Loaded(val result: CommonResponse<UsersResponse>) : State
        class Failed(val throwable: Throwable) : State
    }
    interface Result {
        class Success(@JvmField val response: CommonResponse<UsersResponse>) : Result
    }
}
