/*
 * Holds LiveData for a loading flag, an error and a live status response, along with a
 * CompositeDisposable; no method in this class starts a request, so other code fills these public
 * fields.
 */
package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.livestatus.LiveStatusCallResponse

import io.reactivex.disposables.CompositeDisposable

import app.mapping.LiveStatusRepository

class LiveStatusViewModel(val liveStatusUseCase: LiveStatusRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * compositeDisposable and liveStatusRepository are getters that return the same objects as
     * disposables and liveStatusUseCase, so either name reaches one instance.
     */
    val compositeDisposable get() = disposables
    val liveStatusRepository get() = liveStatusUseCase

    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val error = MutableLiveData<Error>()
    @JvmField
    val liveStatusResult = MutableLiveData<CommonResponse<LiveStatusCallResponse>>()

    public override fun onCleared() {
    }
}
