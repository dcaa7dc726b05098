/*
 * Notification data access: fetchNotifications sends the request through LocalStore.api, while
 * saveNotifications and loadNotifications write and read one stored reply under the LocalStore key
 * notifications. NotificationState lists what a consumer can receive: loading, the wrapped network
 * reply, the bare stored reply, or a failure.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse

class NotificationResult {
    val repository get() = this
    fun saveNotifications(data: NotificationResponse?) = LocalStore.save("notifications", data)
    fun fetchNotifications(request: Request<NotificationRequest>) = LocalStore.api.getNotifications(request)
    fun loadNotifications() = LocalStore.load<NotificationResponse>("notifications")
    interface NotificationState {
        object Loading : NotificationState
        class Loaded(val result: CommonResponse<NotificationResponse>) : NotificationState
        class Data(val value: NotificationResponse) : NotificationState
        class Failed(val throwable: Throwable) : NotificationState
    }
}
