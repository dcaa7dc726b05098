/*
 * Runs one poll action on the server through the injected use case and turns the result into a
 * stream of states for a ViewModelObserver built with this ViewModel. Each call first emits
 * Loading, then either Loaded with the response or Failed with the error. onErrorReturn turns a
 * failure into a state, so the stream does not end in an error. All subscriptions share one
 * CompositeDisposable, which onCleared clears.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ActionPollResponse
import app.ui3.EventLiveData
import app.mapping.ActionPollResult
import io.reactivex.disposables.CompositeDisposable
import app.observer.ViewModelObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActionPollViewModel (private val actionPollUseCase: ActionPollResult): ViewModel() {
    fun getActionPollUseCase() = actionPollUseCase


    private val disposables: CompositeDisposable = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val actionPollResponse = MutableLiveData<CommonResponse<ActionPollResponse>>()
    val messageEvent: EventLiveData<Any> = EventLiveData()

    /** Sends a poll action ("duplicate" or "delete") to the server. */
    fun actionPoll(pollId: String, action: String) {
        // subscribeOn moves the whole chain, Loading included, onto the io scheduler, and
        // observeOn after it delivers every state on the main thread.
        disposables.add(
            actionPollUseCase.actionPoll(pollId, action).toObservable()
                .map<ActionPollResult.ActionPollState> { ActionPollResult.ActionPollState.Loaded(it) }
                .onErrorReturn { ActionPollResult.ActionPollState.Failed(it) }
                .startWith(ActionPollResult.ActionPollState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }


    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
