/*
 * Marks every notification as read through the repository. The result is mapped to a repository
 * State: Loading first, then Loaded or Failed. The states are observed on the main thread by
 * ResultObserver, which holds this model.
 */
package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import app.mapping.NotificationMarkReadRepository
import app.observer.ResultObserver

/**
 * Holds loading, error and mark-read result as LiveData. onCleared disposes pending work; the results
 * of markAllAsRead reach these fields through ResultObserver.
 */
class NotificationMarkReadViewModel(val  notificationMarkReadUseCase: NotificationMarkReadRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val error = MutableLiveData<Error>()
    @JvmField val markReadResult = MutableLiveData<CommonResponse<Any>>()

    fun markAllAsRead(request: Request<Any>) {
        // The explicit State type argument widens Loaded to State, so Failed and Loading fit the
        // same stream. Calling the method twice sends two requests, and both subscriptions stay
        // live until onCleared.
        disposables.add(
            notificationMarkReadUseCase.markAllAsRead(request).toObservable()
                .map<NotificationMarkReadRepository.State> { NotificationMarkReadRepository.State.Loaded(it) }
                .onErrorReturn { NotificationMarkReadRepository.State.Failed(it) }
                .startWith(NotificationMarkReadRepository.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this))
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
