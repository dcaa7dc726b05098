package repositories

import app.mapping.LiveStatusRepository
import io.reactivex.functions.Function

object LiveStatusErrorMapper : Function<Throwable, LiveStatusRepository.Result> {
    override fun apply(throwable: Throwable): LiveStatusRepository.Result = LiveStatusRepository.Result.Failed(throwable)
}
