/*
 * States of a join-room validation call: loading, the validation response, or the error in either
 * an Error or a Failed form.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse

class JoinRoomValidationUseCase {
    interface State {
        class Error(@JvmField val throwable: Throwable) : State
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<JoinRoomValidationResponse>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
