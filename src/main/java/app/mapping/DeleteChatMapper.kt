/*
 * Declares loading, loaded and failed states; Loaded holds an untyped CommonResponse<Any>.
 */
package app.mapping

import com.torritra.models.common.CommonResponse

class DeleteChatMapper {
    interface Result {
        object Loading : Result
        class Loaded(@JvmField val response: CommonResponse<Any>) : Result
        class Failed(@JvmField val error: Throwable) : Result
    }
}
