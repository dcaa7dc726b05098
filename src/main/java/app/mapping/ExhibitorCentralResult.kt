/*
 * Wraps the Exhibitor Central calls of LocalStore.api and declares the four state families the
 * ExhibitorSources functions build. Analytics go through a cache under "exhibitorAnalytics".
 * getCachedAnalytics reads that cache and, on any error, switches to getAnalytics, which fetches
 * the data, saves it and only then emits the reply. The other calls forward their request
 * unchanged, and Request<*> accepts any payload type.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.common.CommonResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import io.reactivex.Completable
import io.reactivex.Single


/**
 * Adds nothing, so it behaves exactly like ExhibitorCentralResult.
 */
class ExhibitorCentralRepository : ExhibitorCentralResult()

open class ExhibitorCentralResult {
    val repository get() = this
    /**
     * getAnalytics() runs on each call to build the fallback, but onErrorResumeNext subscribes to
     * it only after the cached read fails.
     */
    fun getCachedAnalytics() = LocalStore.loadResponse<ExhibitorAnalyticsResponse>("exhibitorAnalytics").onErrorResumeNext(getAnalytics())
    /**
     * Clears the key that getCachedAnalytics reads.
     */
    fun clearCachedAnalytics() = LocalStore.clear("exhibitorAnalytics")
    /**
     * Saves success?.data, which may be null, and emits the original response only after the save
     * completes. A failed save fails the whole call and drops the response.
     */
    fun getAnalytics() = LocalStore.api.exhibitorAnalytics().flatMap { LocalStore.save("exhibitorAnalytics", it.success?.data).andThen(Single.just(it)) }
    fun getActiveUserAnalytics(request: Request<*>) = LocalStore.api.activeUserAnalytics(request)
    fun getAnalyticsDownloads(request: Request<*>) = LocalStore.api.analyticsDownloads(request)
    fun getExhibitors(request: Request<*>) = LocalStore.api.centralExhibitors(request)
    fun updateExhibitor(request: Request<*>) = LocalStore.api.updateExhibitor(request)
    fun getProductFiles(request: Request<*>) = LocalStore.api.productFiles(request)
    fun productFileAction(request: Request<*>) = LocalStore.api.productFileAction(request)
    interface AnalyticsState {
        object Loading : AnalyticsState
        class Success(val response: CommonResponse<ExhibitorAnalyticsResponse>) : AnalyticsState
        class Failure(val throwable: Throwable) : AnalyticsState
    }
    interface ActiveUserState {
        object Loading : ActiveUserState
        class Success(val response: CommonResponse<ExhibitorAnalyticsActiveUserResponse>) : ActiveUserState
        class Failure(val throwable: Throwable) : ActiveUserState
    }
    interface DownloadState {
        object Loading : DownloadState
        class Success(val response: CommonResponse<ExhibitorAnalyticsDownloadResponse>) : DownloadState
        class Failure(val throwable: Throwable) : DownloadState
    }
    interface ExhibitorState {
        object Loading : ExhibitorState
        class Success(val response: CommonResponse<ExhibitorResponse>) : ExhibitorState
        class Failure(val throwable: Throwable) : ExhibitorState
    }
}
