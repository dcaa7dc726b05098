/*
 * Holds a server client and the outcome types of a request answered with an array of
 * SetReactionResponse: a failure result, or a loading, loaded or failed state.
 */
package app.mapping

import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse

class SetReactionRepository {
    /**
     * Read once when the repository is built, so this instance keeps the client LocalStore.api
     * gave then.
     */
    @JvmField val api = LocalStore.api
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
    }
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonArrayResponse<SetReactionResponse>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
