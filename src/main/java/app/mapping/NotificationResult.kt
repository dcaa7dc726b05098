package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.notification.NotificationResponse

class NotificationResult {
    interface NotificationState {
        object Loading : NotificationState
        class Loaded(val result: CommonResponse<NotificationResponse>) : NotificationState
        class Data(val value: NotificationResponse) : NotificationState
        class Failed(val throwable: Throwable) : NotificationState
    }
}
