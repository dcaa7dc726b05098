/*
 * Result types for a user interaction: a success holding a CommonResponse<Any>, and a failure
 * under Result.
 */
package app.mapping

import com.torritra.models.common.CommonResponse

class UserInteractionRepository {
    interface UserInteractionState {
        class Success(@JvmField val response: CommonResponse<Any>) : UserInteractionState
        interface Result : UserInteractionState {
            class Failure(@JvmField val throwable: Throwable) : Result
        }
    }
}
