/*
 * Sends exhibitor-central requests through the repository held by useCase and publishes the
 * outcomes into LiveData fields for screens to observe. Every method runs its work on the io
 * scheduler, delivers on the Android main thread and adds its subscription to one shared
 * CompositeDisposable, which onCleared clears. The product-file and save methods post raw
 * responses and send failures to errorLiveData. The analytics, active-user, download and exhibitor
 * loads instead map results to state objects, emit a Loading state first, turn errors into
 * fallback states and pass everything to consumer objects given this ViewModel.
 */
package com.torritra.viewmodels.exhibitorcentral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.mySchedule.DownloadResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.mapping.ExhibitorCentralResult
import app.dispatch3.ExhibitorSourceC
import app.dispatch3.ExhibitorSourceD
import app.dispatch3.ExhibitorSourceE
import app.dispatch3.ExhibitorSourceF
import app.dispatch3.ExhibitorAnalyticsDispatch
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import cg.ExhibitorConsumerA
import cg.ExhibitorConsumerB
import cg.ExhibitorConsumerC

class ExhibitorCentralViewModel(val useCase: ExhibitorCentralResult) : ViewModel() {

    val disposable = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()

    val downloadResponse = MutableLiveData<CommonResponse<DownloadResponse>>()

    val analyticsResponse = MutableLiveData<CommonResponse<ExhibitorAnalyticsResponse>>()

    val activeUserAnalyticsResponse =
        MutableLiveData<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>()

    val analyticsDownloadResponse =
        MutableLiveData<CommonResponse<ExhibitorAnalyticsDownloadResponse>>()

    val exhibitorResponse = MutableLiveData<CommonResponse<ExhibitorResponse>>()

    val exhibitorUpdateResponse = MutableLiveData<CommonResponse<Any>>()

    val exhibitorDeleteResponse = MutableLiveData<CommonResponse<Any>>()

    val exhibitorAddResponse = MutableLiveData<CommonResponse<Any>>()

    val exhibitorMediaResponse = MutableLiveData<CommonResponse<Any>>()

    /**
     * Written from the error callbacks of the four methods that subscribe with lambdas, each time
     * with the throwable's message, which may be null.
     */
    val errorLiveData = MutableLiveData<com.torritra.models.error.Error>()

    val productFilesResponse = MutableLiveData<com.torritra.models.common.CommonArrayResponse<com.torritra.models.virtualBooth.ProductFilesModel>>()

    /**
     * The response is posted unchanged; a failure goes to errorLiveData instead, and
     * productFilesResponse keeps its previous value.
     */
    fun loadProductFiles(request: Request<*>) {
        disposable.add(useCase.repository.getProductFiles(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ productFilesResponse.value = it }, { errorLiveData.value = com.torritra.models.error.Error("", it.message) }))
    }

    /** Deletes, hides or shows a product file; exhibitorMediaResponse gets the result. */
    fun productFileAction(request: Request<*>) {
        // Results land in exhibitorMediaResponse, which a caller may also pass as result to
        // saveExhibitorMedia, so observers of it can see answers from both methods.
        disposable.add(useCase.repository.productFileAction(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ exhibitorMediaResponse.value = it }, { errorLiveData.value = com.torritra.models.error.Error("", it.message) }))
    }

    /** Saves the booth's product or video list given as JSON in the request; [result] gets the answer. */
    @Suppress("UNCHECKED_CAST")
    fun saveExhibitorMedia(request: Request<*>, result: MutableLiveData<CommonResponse<Any>>) {
        // Uses the same repository call as updateExhibitor, and only the LiveData that receives
        // the answer differs. The cast is unchecked, so at runtime only the CommonResponse type
        // itself is checked.
        disposable.add(useCase.repository.updateExhibitor(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result.value = it as CommonResponse<Any> }, { errorLiveData.value = com.torritra.models.error.Error("", it.message) }))
    }

    /** Saves the given booth profile fields; exhibitorUpdateResponse gets the result. */
    fun updateExhibitor(request: Request<*>) {
        disposable.add(useCase.repository.updateExhibitor(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ exhibitorUpdateResponse.value = it }, { errorLiveData.value = com.torritra.models.error.Error("", it.message) }))
    }

    fun loadAnalytics(isRefresh: Boolean) {
        // Without a refresh the cached analytics are read; a refresh clears the cache and fetches them again
        val observable = if (!isRefresh) {
            // onErrorReturn comes after map, so a failed read and a throwing mapper both end in
            // the fallback state instead of an error.
            useCase.repository.getCachedAnalytics().toObservable()
                .map(ExhibitorSourceC.analyticsMapper)
                .onErrorReturn(ExhibitorSourceE.analyticsErrorHandler)
                .startWith(ExhibitorCentralResult.AnalyticsState.Loading)
        } else {
            // The cache is cleared on the calling thread as soon as loadAnalytics runs, before the
            // new fetch is subscribed.
            useCase.repository.clearCachedAnalytics()
            useCase.repository.getAnalytics().toObservable()
                .map(ExhibitorSourceD.refreshedAnalyticsMapper)
                .onErrorReturn(ExhibitorSourceF.refreshedAnalyticsErrorHandler)
                .startWith(ExhibitorCentralResult.AnalyticsState.Loading)
        }
        // startWith is applied before subscribeOn and observeOn, so the Loading state is also
        // delivered on the main thread, ahead of the mapped result.
        disposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExhibitorConsumerA(this, 2))
        )
    }

    /**
     * Each call starts an independent request, and nothing cancels an earlier one, so results
     * reach the consumer in the order they complete.
     */
    fun loadActiveUserAnalytics(request: Request<*>) {
        disposable.add(
            ObservableOnErrorReturn(
                ObservableMap(useCase.repository.getActiveUserAnalytics(request).toObservable(), ExhibitorAnalyticsDispatch.activeUserMapper),
                ExhibitorSourceC.activeUserErrorHandler
            ).startWith(ExhibitorCentralResult.ActiveUserState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExhibitorConsumerC(this, 2))
        )
    }

    fun loadAnalyticsDownloads(request: Request<*>) {
        disposable.add(
            ObservableOnErrorReturn(
                ObservableMap(useCase.repository.getAnalyticsDownloads(request).toObservable(), ExhibitorSourceC.downloadMapper),
                ExhibitorSourceE.downloadErrorHandler
            ).startWith(ExhibitorCentralResult.DownloadState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExhibitorConsumerB(this, 2))
        )
    }

    fun loadExhibitors(request: Request<*>) {
        // Uses the same consumer class as loadAnalytics but passes 1 instead of 2, so both flows
        // end in ExhibitorConsumerA.
        disposable.add(
            ObservableOnErrorReturn(
                ObservableMap(useCase.repository.getExhibitors(request).toObservable(), ExhibitorSourceF.exhibitorMapper),
                ExhibitorAnalyticsDispatch.exhibitorErrorHandler
            ).startWith(ExhibitorCentralResult.ExhibitorState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExhibitorConsumerA(this, 1))
        )
    }

    override fun onCleared() {
        // clear disposes the current subscriptions but keeps the composite usable, so methods
        // called after this can still add new ones.
        disposable.clear()
        super.onCleared()
    }
}
