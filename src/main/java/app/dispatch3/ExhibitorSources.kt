/*
 * Holds ready-made RxJava Function values that turn Exhibitor Central replies and errors into the
 * states nested in ExhibitorCentralResult. Each mapper wraps the whole CommonResponse in a Success
 * state. Each error handler wraps a Throwable in a Failure state, which suits onErrorReturn, so a
 * stream ends with a state instead of an error signal. The values are spread over five objects,
 * and @JvmField exposes each one as a static field for Java callers. None of them keeps any state,
 * so one instance serves every subscription.
 */
package app.dispatch3

import app.mapping.ExhibitorCentralResult.ActiveUserState
import app.mapping.ExhibitorCentralResult.AnalyticsState
import app.mapping.ExhibitorCentralResult.DownloadState
import app.mapping.ExhibitorCentralResult.ExhibitorState
import com.torritra.models.common.CommonResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import io.reactivex.functions.Function

/** Exhibitor Central answers and failures turned into the view model's states. */
object ExhibitorSourceC {
    @JvmField val analyticsMapper = Function<CommonResponse<ExhibitorAnalyticsResponse>, AnalyticsState> { AnalyticsState.Success(it) }
    @JvmField val downloadMapper = Function<CommonResponse<ExhibitorAnalyticsDownloadResponse>, DownloadState> { DownloadState.Success(it) }
    @JvmField val activeUserErrorHandler = Function<Throwable, ActiveUserState> { ActiveUserState.Failure(it) }
}

object ExhibitorSourceD {
    /**
     * Has the same body as ExhibitorSourceC.analyticsMapper, so a refreshed load yields the
     * identical Success state.
     */
    @JvmField val refreshedAnalyticsMapper = Function<CommonResponse<ExhibitorAnalyticsResponse>, AnalyticsState> { AnalyticsState.Success(it) }
}

object ExhibitorSourceE {
    @JvmField val analyticsErrorHandler = Function<Throwable, AnalyticsState> { AnalyticsState.Failure(it) }
    @JvmField val downloadErrorHandler = Function<Throwable, DownloadState> { DownloadState.Failure(it) }
}

object ExhibitorSourceF {
    @JvmField val refreshedAnalyticsErrorHandler = Function<Throwable, AnalyticsState> { AnalyticsState.Failure(it) }
    @JvmField val exhibitorMapper = Function<CommonResponse<ExhibitorResponse>, ExhibitorState> { ExhibitorState.Success(it) }
}

object ExhibitorAnalyticsDispatch {
    @JvmField val activeUserMapper = Function<CommonResponse<ExhibitorAnalyticsActiveUserResponse>, ActiveUserState> { ActiveUserState.Success(it) }
    @JvmField val exhibitorErrorHandler = Function<Throwable, ExhibitorState> { ExhibitorState.Failure(it) }
}
