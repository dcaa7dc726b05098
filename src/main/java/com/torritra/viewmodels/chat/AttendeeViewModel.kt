package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import domain.AttendeeUseCase
import app.dispatch3.ActionDispatcher
import handlers.ErrorMappers
import handlers.ResultMappers
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class AttendeeViewModel(val attendeeUseCase: AttendeeUseCase) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val attendees = MutableLiveData<AttendeeResponse>()
    val error = MutableLiveData<Error>()

    /** A failed page, for the list screen's error observer. */
    val attendeeLiveData get() = error

    private var fetch: Disposable? = null

    /**
     * body may be null and is passed through unchanged. Each call adds a new subscription to
     * disposables; a page still on its way is dropped.
     */
    fun fetchAttendees(body: Request<AttendeeRequest>?, pageNum: Int) {
        fetch?.dispose()
        // Loading is prepended after both mappers, so it reaches ActionDispatcher unmapped, ahead
        // of any mapped result or error.
        val source = attendeeUseCase
                .api
                .getAttendees(body, pageNum)
                .toObservable()
        // starts with the loading item, works in the background and delivers on the main thread
        disposables.add(ObservableOnErrorReturn(ObservableMap(source, ResultMappers.attendeeResponseMapper), ErrorMappers.attendeeErrorMapper)
                .startWith(AttendeeUseCase.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionDispatcher(this)).also { fetch = it })
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
