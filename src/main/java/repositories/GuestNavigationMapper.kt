/*
 * An RxJava Function that wraps each navigate-call response, unchanged, in a
 * NavigationCallState.Response, so a stream of responses becomes a stream of states.
 */
package repositories

import app.mapping.NavigationCallRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import io.reactivex.functions.Function

object GuestNavigationMapper : Function<CommonResponse<NavigateCallResponse>, NavigationCallRepository.NavigationCallState> {
    override fun apply(response: CommonResponse<NavigateCallResponse>): NavigationCallRepository.NavigationCallState = NavigationCallRepository.NavigationCallState.Response(response)
}
