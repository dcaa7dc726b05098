/*
 * Groups outcome types: a fetch success holding a response, and an update success or failure
 * holding a response or a throwable.
 */
package usersettings

import com.torritra.models.common.CommonResponse

interface UserPreferenceState {
    interface FetchResult : UserPreferenceState {
        class Success(@JvmField val response: CommonResponse<Any>) : FetchResult
    }
    interface UpdateResult : UserPreferenceState {
        class Success(@JvmField val response: CommonResponse<Any>) : UpdateResult
        class Failure(@JvmField val throwable: Throwable) : UpdateResult
    }
}
