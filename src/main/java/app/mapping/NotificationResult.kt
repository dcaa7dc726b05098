package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.notification.NotificationResponse

class NotificationResult {
    val repository get() = this
    fun saveNotifications(data: NotificationResponse?) = LocalStore.save("notifications", data)
    interface NotificationState {
        object Loading : NotificationState
        class Loaded(val result: CommonResponse<NotificationResponse>) : NotificationState
        class Data(val value: NotificationResponse) : NotificationState
        class Failed(val throwable: Throwable) : NotificationState
    }
}
