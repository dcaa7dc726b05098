/*
 * Asks the server to mark all notifications as read and declares the states of that call: loading,
 * the wrapped response, or the failure.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request

class NotificationMarkReadRepository {
    /**
     * The request payload is typed Any, so a body of any type is accepted.
     */
    fun markAllAsRead(request: Request<Any>) = LocalStore.api.markAllNotificationsRead(request)
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
    }
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<Any>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
