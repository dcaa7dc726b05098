package repository

import app.mapping.SurveyRepository
import io.reactivex.functions.Function

/** A failed survey list request as a state. */
object ErrorMapper : Function<Throwable, SurveyRepository.State> {
    override fun apply(throwable: Throwable): SurveyRepository.State = SurveyRepository.State.Failed(throwable)
}
