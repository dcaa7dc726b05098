/*
 * Maps any Throwable to NavigationCallState.Error, the same result GuestNavigationErrorMapper
 * gives for the same input.
 */
package repositories

import app.mapping.NavigationCallRepository
import io.reactivex.functions.Function

object NavigationErrorMapper : Function<Throwable, NavigationCallRepository.NavigationCallState> {
    override fun apply(throwable: Throwable): NavigationCallRepository.NavigationCallState = NavigationCallRepository.NavigationCallState.Error(throwable)
}
