package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.GetPollResponse
import app.ui3.EventLiveData
import app.mapping.GetPollResult
import io.reactivex.disposables.CompositeDisposable

/**
 * State for fetching a poll: a loading flag, the wrapped GetPollResponse and a message event that
 * observers read.
 */
class GetPollViewModel (private val getPollUseCase: GetPollResult): ViewModel() {
    fun getGetPollUseCase() = getPollUseCase


    private val disposables: CompositeDisposable = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val getPollResponse = MutableLiveData<CommonResponse<GetPollResponse>>()
    val messageEvent: EventLiveData<Any> = EventLiveData()


    override fun onCleared() {

    }
}
