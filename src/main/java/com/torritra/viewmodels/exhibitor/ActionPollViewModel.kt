package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ActionPollResponse
import app.ui3.EventLiveData
import app.mapping.ActionPollResult
import io.reactivex.disposables.CompositeDisposable

/**
 * State for a poll action screen: a loading flag, the wrapped ActionPollResponse and a message
 * event, all observed from outside.
 */
class ActionPollViewModel (private val actionPollUseCase: ActionPollResult): ViewModel() {
    fun getActionPollUseCase() = actionPollUseCase


    private val disposables: CompositeDisposable = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val actionPollResponse = MutableLiveData<CommonResponse<ActionPollResponse>>()
    val messageEvent: EventLiveData<Any> = EventLiveData()


    override fun onCleared() {

    }
}
