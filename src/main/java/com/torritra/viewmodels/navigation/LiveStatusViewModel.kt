package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.livestatus.LiveStatusCallResponse

import ih.a_2

import app.mapping.LiveStatusRepository

/**
 * Exposes loading, error and live status result as LiveData. No method in this class posts a value
 * to any of them.
 */
class LiveStatusViewModel(val liveStatusUseCase: LiveStatusRepository) : ViewModel() {

    val disposables: a_2 = a_2(0)

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val liveStatusResult = MutableLiveData<CommonResponse<LiveStatusCallResponse>>()

    public override fun onCleared() {
    }
}
