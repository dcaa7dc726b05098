/*
 * Declares nested states under the UserTimeZoneState interface: a Loading object, Response and
 * Success each holding a CommonResponse, and Error and Result.Failure each holding a Throwable.
 */
package app.user

import com.torritra.models.common.CommonResponse

class UserTimeZoneRepository {
    interface UserTimeZoneState {
        object Loading : UserTimeZoneState
        class Response(@JvmField val response: CommonResponse<Any>) : UserTimeZoneState
        class Success(@JvmField val response: CommonResponse<Any>) : UserTimeZoneState
        class Error(@JvmField val throwable: Throwable) : UserTimeZoneState
        interface Result : UserTimeZoneState {
            class Failure(@JvmField val throwable: Throwable) : Result
        }
    }
}
