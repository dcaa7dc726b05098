/*
 * Declares one state, Success, holding an untyped CommonResponse<Any>.
 */
package app.mapping

import com.torritra.models.common.CommonResponse

class CommonActionState {
    interface Result {
        class Success(@JvmField val response: CommonResponse<Any>) : Result
    }
}
