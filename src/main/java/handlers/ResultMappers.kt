/*
 * Holds Rx functions: a successful attendee response becomes a Loaded result, and
 * deleteChatResponseMapper turns a Throwable into a delete-chat Failed result.
 */
package handlers

import app.mapping.DeleteChatMapper
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import domain.AttendeeUseCase
import io.reactivex.functions.Function

object ResultMappers {
    val attendeeResponseMapper = Function<CommonResponse<AttendeeResponse>, AttendeeUseCase.Result> { AttendeeUseCase.Result.Loaded(it) }
    val deleteChatResponseMapper = Function<Throwable, DeleteChatMapper.Result> { DeleteChatMapper.Result.Failed(it) }
}
