package repositories

import app.mapping.NavigationCallRepository
import io.reactivex.functions.Function

object GuestNavigationErrorMapper : Function<Throwable, NavigationCallRepository.Result> {
    override fun apply(throwable: Throwable): NavigationCallRepository.Result = NavigationCallRepository.Result.Failed(throwable)
}
