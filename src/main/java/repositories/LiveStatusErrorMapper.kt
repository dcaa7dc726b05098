/*
 * Turns any Throwable into LiveStatusRepository.State.Failed, reporting live-status errors as a
 * state.
 */
package repositories

import app.mapping.LiveStatusRepository
import io.reactivex.functions.Function

object LiveStatusErrorMapper : Function<Throwable, LiveStatusRepository.State> {
    override fun apply(throwable: Throwable): LiveStatusRepository.State = LiveStatusRepository.State.Failed(throwable)
}
