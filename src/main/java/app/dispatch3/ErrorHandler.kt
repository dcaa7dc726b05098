package app.dispatch3

import app.mapping.ContestRepository
import io.reactivex.functions.Function

/** A comment like's failure as a state. */
object ErrorHandler : Function<Throwable, ContestRepository.Result> {
    override fun apply(throwable: Throwable): ContestRepository.Result = ContestRepository.Result.Failure(throwable)
}
