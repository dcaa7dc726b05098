/*
 * An RxJava Function that wraps any Throwable in DeleteResult.Failure.
 */
package app.network

import io.reactivex.functions.Function
import profileusecase.ProfileSectionsUseCase.DeleteResult

object ErrorMappers {
    @JvmField val failure = Function<Throwable, DeleteResult> { DeleteResult.Failure(it) }
}
