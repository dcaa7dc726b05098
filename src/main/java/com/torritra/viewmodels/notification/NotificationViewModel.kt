package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.notification.NotificationResponse

import io.reactivex.disposables.CompositeDisposable

import app.mapping.NotificationResult

/**
 * Exposes loading, error and notification result as LiveData. No method in this class posts a
 * value to any of them.
 */
class NotificationViewModel(val notificationUseCase: NotificationResult) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val notificationResult = MutableLiveData<CommonResponse<NotificationResponse>>()

    public override fun onCleared() {
    }
}
