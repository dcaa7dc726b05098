/*
 * Fetches one session detail as a stream of SessionDetailState values and hands them to a
 * ResultObserver built with this view model. The stream emits Loading first and then either
 * Response or Failure. The work runs on the io scheduler and the states arrive on the main thread.
 * The subscription is held in compositeDisposable until onCleared disposes it.
 */
package com.torritra.viewmodels.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import io.reactivex.disposables.CompositeDisposable
import app.observer.ResultObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.mapping.SessionDetailRepository
import app.mapping.SessionDetailRepository.SessionDetailState

class SessionDetailViewModel constructor(
        val sessionDetailUseCase: SessionDetailRepository)
    : ViewModel() {

    val compositeDisposable = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val sessionDetailResult = MutableLiveData<CommonResponse<SessionDetailResponse>>()
    @JvmField
    val sessionDetailError = MutableLiveData<Error>()

    fun fetchSessionDetail(refreshFromNetwork: Boolean, request: Request<SessionDetailRequest>) {
        // onErrorReturn turns a failed fetch into a Failure value, so the observer receives a
        // state and not an onError call.
        val disposableViewModel = sessionDetailUseCase.repository.fetchSessionDetail(request).toObservable()
                .map<SessionDetailState> { SessionDetailState.Response(it) }
                .onErrorReturn { SessionDetailState.Failure(it) }
                .startWith(SessionDetailState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this))
        compositeDisposable.add(disposableViewModel)
    }

    override fun onCleared() {
        // Unlike clear, dispose also makes the container immediately dispose any subscription
        // added to it later.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
