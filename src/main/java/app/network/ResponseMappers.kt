/*
 * An RxJava Function that wraps a CommonResponse<Any> in DeleteResult.Loaded, the success
 * counterpart of ErrorMappers.
 */
package app.network

import com.torritra.models.common.CommonResponse
import io.reactivex.functions.Function
import profileusecase.ProfileSectionsUseCase.DeleteResult

object ResponseMappers {
    @JvmField val success = Function<CommonResponse<Any>, DeleteResult> { DeleteResult.Loaded(it) }
}
