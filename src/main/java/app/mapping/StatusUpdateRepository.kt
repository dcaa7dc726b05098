/*
 * Holds only a success type for status updates, wrapping a CommonResponse<Any>.
 */
package app.mapping

import com.torritra.models.common.CommonResponse

class StatusUpdateRepository {
    interface State {
        class Success(@JvmField val response: CommonResponse<Any>) : State
    }
}
