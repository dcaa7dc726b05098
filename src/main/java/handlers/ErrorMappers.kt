/*
 * Holds an Rx function that turns an attendee-call Throwable into a Failed result.
 */
package handlers

import domain.AttendeeUseCase
import io.reactivex.functions.Function

object ErrorMappers {
    val attendeeErrorMapper = Function<Throwable, AttendeeUseCase.Result> { AttendeeUseCase.Result.Failed(it) }
}
