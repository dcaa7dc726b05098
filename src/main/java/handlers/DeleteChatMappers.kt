/*
 * Holds an Rx function that wraps a delete-chat response as a Loaded result.
 */
package handlers

import app.mapping.DeleteChatMapper
import com.torritra.models.common.CommonResponse
import io.reactivex.functions.Function

object DeleteChatMappers {
    val deleteChatRequestRxTransformer = Function<CommonResponse<Any>, DeleteChatMapper.Result> { DeleteChatMapper.Result.Loaded(it) }
}
