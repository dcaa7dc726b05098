/*
 * States for a user meeting call: loading, a CommonResponse<Any> reply, or an error.
 */
package app.mapping

import com.torritra.models.common.CommonResponse

class UserMeetingRepository {
    interface UserMeetingState {
        object Loading : UserMeetingState
        class Response(@JvmField val response: CommonResponse<Any>) : UserMeetingState
        class Error(@JvmField val throwable: Throwable) : UserMeetingState
    }
}
