/*
 * Turns any Throwable from a lounge join into LoungeRepository.JoinState.Failed for RxJava
 * streams.
 */
package repository

import app.mapping.LoungeRepository
import io.reactivex.functions.Function

object LoungeJoinErrorMapper : Function<Throwable, LoungeRepository.JoinState> {
    override fun apply(throwable: Throwable): LoungeRepository.JoinState = LoungeRepository.JoinState.Failed(throwable)
}
