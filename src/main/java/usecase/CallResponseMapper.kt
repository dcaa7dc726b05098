/*
 * Two RxJava functions, exposed as Java fields, wrap a navigate-call response or a people-filter
 * error in their matching state objects, typed as Any.
 */
package usecase

import app.mapping.NavigationCallRepository.NavigationCallState
import app.mapping.PeopleFilterRepository.PeopleFilterState
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import io.reactivex.functions.Function

object CallResponseMapper {
    @JvmField val NAVIGATE_CALL = Function<CommonResponse<NavigateCallResponse>, Any> { NavigationCallState.Response(it) }
    @JvmField val LOCAL_PEOPLE_FILTER_ERROR = Function<Throwable, Any> { PeopleFilterState.Error(it) }
}
