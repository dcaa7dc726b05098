package repositories

import app.mapping.NavigationCallRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import io.reactivex.functions.Function

object GuestNavigationMapper : Function<CommonResponse<NavigateCallResponse>, NavigationCallRepository.Result> {
    override fun apply(response: CommonResponse<NavigateCallResponse>): NavigationCallRepository.Result = NavigationCallRepository.Result.Loaded(response)
}
