package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.b_2
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import disposal.DisposableBag
import domain.AttendeeUseCase
import app.dispatch3.ActionDispatcher
import handlers.ErrorMappers
import handlers.ResultMappers
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import uithread.MainThreadSchedulers
import workers.WorkerSchedulers

internal class AttendeeViewModel(val attendeeUseCase: AttendeeUseCase) : ViewModel() {

    val disposables = DisposableBag(0)
    val loading = MutableLiveData<Boolean>()
    val attendees = MutableLiveData<AttendeeResponse>()
    val error = MutableLiveData<Error>()

    /**
     * body may be null and is passed through unchanged. Each call adds a new subscription to
     * disposables, and earlier requests keep running.
     */
    fun fetchAttendees(body: Request<AttendeeRequest>?, pageNum: Int) {
        // Loading is prepended after both mappers, so it reaches ActionDispatcher unmapped, ahead
        // of any mapped result or error.
        val source = attendeeUseCase
                .api
                .getAttendees(body, pageNum)
                .toStream()
        // starts with the loading item, works in the background and delivers on the main thread
        b_2.a(m_2(k_2(source, ResultMappers.attendeeResponseMapper), ErrorMappers.attendeeErrorMapper)
                .startWith(AttendeeUseCase.Result.Loading)
                .subscribeOn(WorkerSchedulers.background)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(ActionDispatcher(this)), disposables)
    }
}
