/*
 * Declares marker state types for meeting detail calls. Connection, schedule and list carry only a
 * Success class with a response, while profile, topic and search carry only an Error class with
 * the throwable.
 */
package app.mapping

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse

class MeetingDetailsRepository {
    interface ConnectionState {
        class Success(@JvmField val response: CommonResponse<Any>) : ConnectionState
    }
    interface ProfileState {
        class Error(@JvmField val throwable: Throwable) : ProfileState
    }
    interface ScheduleState {
        class Success(@JvmField val response: CommonResponse<Any>) : ScheduleState
    }
    interface TopicState {
        class Error(@JvmField val throwable: Throwable) : TopicState
    }
    interface ListState {
        /**
         * ListState wraps an array response, unlike the single-object responses of the others.
         */
        class Success(@JvmField val response: CommonArrayResponse<Any>) : ListState
    }
    interface SearchState {
        class Error(@JvmField val throwable: Throwable) : SearchState
    }
}
