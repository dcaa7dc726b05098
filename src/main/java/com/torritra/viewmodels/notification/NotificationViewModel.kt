/*
 * Loads a page of notifications, either from the server or from what the repository kept. Both
 * sources are mapped to one NotificationState type so that they can share a single Rx chain. That
 * chain emits Loading first, turns failures into Failed, and hands the states to ViewModelObserver
 * on the main thread.
 */
package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import app.mapping.NotificationResult
import app.observer.ViewModelObserver

class NotificationViewModel(val notificationUseCase: NotificationResult) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val notificationResult = MutableLiveData<CommonResponse<NotificationResponse>>()

    /** Online the page comes from the server; offline the page kept last is shown again. */
    fun getNotification(isNetworkConnected: Boolean, request: Request<NotificationRequest>) {
        val repository = notificationUseCase.repository
        // The server response becomes Loaded and the kept copy becomes Data, so the observer can
        // tell the two sources apart. The NotificationState type argument makes both branches the
        // same type, which lets onErrorReturn and startWith below apply to either branch.
        val states = if (isNetworkConnected)
            repository.fetchNotifications(request).toObservable().map<NotificationResult.NotificationState> { NotificationResult.NotificationState.Loaded(it) }
        else repository.loadNotifications().toObservable().map<NotificationResult.NotificationState> { NotificationResult.NotificationState.Data(it) }
        // Each call adds a new subscription, and earlier ones keep running until onCleared clears
        // the container.
        disposables.add(
            states.onErrorReturn { NotificationResult.NotificationState.Failed(it) }
                .startWith(NotificationResult.NotificationState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
