/*
 * Loads lounge data and turns the outcome into LoungeState values: Loading first, then Loaded with
 * the response or Failed with the error. With cache false it reads the repository's cached lounge;
 * with cache true it clears that cache and runs the request-based load. The stream runs on the IO
 * scheduler and reaches a ViewModelObserver on the main thread. fetch keeps the newest
 * subscription, so a second call cancels the first. The LiveData fields hold the loading flag,
 * results and errors, and onCleared disposes every subscription.
 */
package com.torritra.viewmodels.lounge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.mapping.LoungeRepository
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import app.observer.ViewModelObserver
import io.reactivex.schedulers.Schedulers

class LoungeViewModel(@JvmField val loungeUseCase: LoungeRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()
    val repository get() = loungeUseCase
    fun getLoungeUseCase() = loungeUseCase

    @JvmField
    val loading = MutableLiveData<Boolean>()
    fun getLoading() = loading
    /**
     * Built from the same loading instance, so it and loading refer to one LiveData.
     */
    @JvmField val loadingIndicator = com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel.LoadingIndicator(loading)

    /**
     * Latest loadLounge subscription; null until the first call.
     */
    private var fetch: Disposable? = null

    val loungeResponse = MutableLiveData<CommonResponse<LoungeResponse>>()
    val loungeError = MutableLiveData<Error>()

    @JvmField
    val peopleResponse = MutableLiveData<CommonResponse<LoungePeopleResponse>>()
    @JvmField
    val peopleError = MutableLiveData<Error>()

    @JvmField
    val joinResponse = MutableLiveData<CommonResponse<LoungeJoinResponse>>()
    @JvmField
    val joinError = MutableLiveData<Error>()
    val leaveLoungeResponse = MutableLiveData<CommonResponse<Any>>()

    fun loadLounge(cache: Boolean, loungeRequest: Request<LoungeRequest>?) {

        // Emits Loading first, then the mapped response or the failure
        val observable = if (!cache) {
            val cached = loungeUseCase.repository.loadCachedLounge().toObservable()
            // Turns an error into a Failed item, so the observer gets Loading, then Failed, then
            // completion instead of an error signal.
            ObservableOnErrorReturn(
                ObservableMap<CommonResponse<LoungeResponse>, LoungeRepository.LoungeState>(cached) {
                    LoungeRepository.LoungeState.Loaded(it)
                }
            ) { LoungeRepository.LoungeState.Failed(it) }
                .startWith(LoungeRepository.LoungeState.Loading)
        } else {
            // Called right away while the chain is built, before the remote load is subscribed.
            loungeUseCase.repository.clearCachedLounge()
            val remote = loungeUseCase.repository.loadLounge(loungeRequest).toObservable()
            ObservableOnErrorReturn(
                ObservableMap<CommonResponse<LoungeResponse>, LoungeRepository.LoungeState>(remote) {
                    LoungeRepository.LoungeState.Loaded(it)
                }
            ) { LoungeRepository.LoungeState.Failed(it) }
                .startWith(LoungeRepository.LoungeState.Loading)
        }

        // Work runs on IO and each state reaches ViewModelObserver on the main thread; a request
        // still on its way is dropped.
        fetch?.dispose()
        // Also kept in disposables, so onCleared reaches it even if no later load disposes it.
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)).also { fetch = it }
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
