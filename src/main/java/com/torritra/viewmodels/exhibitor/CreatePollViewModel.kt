/*
 * Sends a poll request through the injected repository and delivers the outcome as states to a
 * CallbackDispatcher built with this ViewModel. Each call emits Loading, then Loaded with the
 * response or Failure with the thrown error. onErrorReturn keeps the stream from ending in an
 * error. Every subscription goes into one CompositeDisposable, which onCleared clears.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.CreatePollResponse
import app.ui3.EventLiveData
import app.mapping.CreatePollRepository
import io.reactivex.disposables.CompositeDisposable
import app.dispatch2.CallbackDispatcher
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.PollRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreatePollViewModel (private val createPollUseCase: CreatePollRepository): ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    /**
     * loading and repository are getters that return the very objects held in isLoading and
     * createPollUseCase.
     */
    val loading get() = isLoading
    val repository get() = createPollUseCase
    val pollFailed = MutableLiveData<Boolean>()
    val createPollResponse = MutableLiveData<CommonResponse<CreatePollResponse>>()
    val messageEvent: EventLiveData<Any> = EventLiveData()

    /** Sends the poll (its question and options) to the server: a new one, or the edited poll named by pollId. */
    fun createPoll(request: Request<PollRequest>) {
        // observeOn comes after startWith, so Loading and the later state both reach the
        // dispatcher on the main thread.
        disposables.add(
            createPollUseCase.createPoll(request).toObservable()
                .map<CreatePollRepository.State> { CreatePollRepository.State.Loaded(it) }
                .onErrorReturn { CreatePollRepository.State.Failure(it) }
                .startWith(CreatePollRepository.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackDispatcher(this))
        )
    }

    /**
     * clear cancels pending subscriptions so no state arrives after the ViewModel is gone, and it
     * leaves the container usable.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
