package domain

import app.mapping.LocalStore
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse

/** Pages of a chat's attendees from the server. */
class AttendeeUseCase {
    val api = LocalStore.api

    interface Result {
        object Loading : Result
        class Loaded(val response: CommonResponse<AttendeeResponse>) : Result
        class Failed(val error: Throwable) : Result
    }
}
