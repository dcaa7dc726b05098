/*
 * Declares one state, Success, holding a CommonArrayResponse of Any.
 */
package app.mapping

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse

class CommonListRepository {
    interface State {
        class Success(@JvmField val response: CommonArrayResponse<Any>) : State
    }
}
