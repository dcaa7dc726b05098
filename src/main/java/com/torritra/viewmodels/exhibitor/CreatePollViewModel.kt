package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.CreatePollResponse
import app.ui3.EventLiveData
import app.mapping.CreatePollRepository
import io.reactivex.disposables.CompositeDisposable

/**
 * State for creating a poll: a loading flag, the wrapped CreatePollResponse and a message event
 * that observers read from this ViewModel.
 */
class CreatePollViewModel (private val createPollUseCase: CreatePollRepository): ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val loading get() = isLoading
    val repository get() = createPollUseCase
    val pollFailed = MutableLiveData<Boolean>()
    val createPollResponse = MutableLiveData<CommonResponse<CreatePollResponse>>()
    val messageEvent: EventLiveData<Any> = EventLiveData()


    override fun onCleared() {

    }
}
