package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import io.reactivex.Completable
import io.reactivex.Single


class ExhibitorCentralResult {
    val repository get() = this
    fun getCachedAnalytics() = LocalStore.load<ExhibitorAnalyticsResponse>("exhibitorAnalytics")
    fun clearCachedAnalytics() = LocalStore.clear("exhibitorAnalytics")
    fun getAnalytics() = LocalStore.api.exhibitorAnalytics().flatMap { LocalStore.save("exhibitorAnalytics", it.success?.data).andThen(Single.just(it)) }
    fun getActiveUserAnalytics(request: Request<*>) = LocalStore.api.activeUserAnalytics(request)
    fun getAnalyticsDownloads(request: Request<*>) = LocalStore.api.analyticsDownloads(request)
    fun getExhibitors(request: Request<*>) = LocalStore.api.centralExhibitors(request)
    interface AnalyticsState {
        object Loading : AnalyticsState
    }
    interface ActiveUserState {
        object Loading : ActiveUserState
    }
    interface DownloadState {
        object Loading : DownloadState
    }
    interface ExhibitorState {
        object Loading : ExhibitorState
    }
}
