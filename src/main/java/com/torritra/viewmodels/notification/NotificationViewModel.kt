package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.notification.NotificationResponse

import ih.a_2

import app.mapping.NotificationResult

/**
 * Exposes loading, error and notification result as LiveData. No method in this class posts a
 * value to any of them.
 */
class NotificationViewModel(val notificationUseCase: NotificationResult) : ViewModel() {

    val disposables: a_2 = a_2(0)

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val notificationResult = MutableLiveData<CommonResponse<NotificationResponse>>()

    public override fun onCleared() {
    }
}
