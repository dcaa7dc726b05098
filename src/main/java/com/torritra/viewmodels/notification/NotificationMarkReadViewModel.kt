package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

import io.reactivex.disposables.CompositeDisposable

import app.mapping.NotificationMarkReadRepository

/**
 * Holds loading, error and mark-read result as LiveData. This class has no request method and no
 * onCleared, and never posts to these fields.
 */
class NotificationMarkReadViewModel(val  notificationMarkReadUseCase: NotificationMarkReadRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val markReadResult = MutableLiveData<CommonResponse<Any>>()

}
