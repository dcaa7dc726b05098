/*
 * Sends a chat message in the background and streams its progress to a CallbackDispatcher on the
 * main thread. It sends SendMessageResult.Result.Loading first, then either the response mapped by
 * SpeakerDetailMapper.mapper or, if the call fails, the error mapped by
 * MultiResponseMapper.CASE_1. errorData is the same LiveData object as error.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dispatch2.CallbackDispatcher
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.MultiResponseMapper
import app.mapping.SendMessageResult
import app.mapping.SpeakerDetailMapper
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class SendMessagesViewModel(val sendMessagesUseCase: SendMessageResult) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val sendMessageResponse = MutableLiveData<SendMessageResponse>()
    val error = MutableLiveData<Error>()
    val errorData get() = error

    /**
     * body may be null and is passed through unchanged. Each send gets its own subscription, and
     * an earlier send is not cancelled, so results of overlapping sends arrive as each call
     * completes.
     */
    fun sendMessage(body: Request<SendMessageRequest>?) {
        val source = sendMessagesUseCase
                .api
                .run {
                    this.sendMessage(body)
                }
                .toObservable()
        // starts with the loading item, works in the background and delivers on the main thread
        disposables.add(ObservableOnErrorReturn(ObservableMap(source, SpeakerDetailMapper.mapper), MultiResponseMapper.CASE_1)
                .startWith(SendMessageResult.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackDispatcher(this)))
    }

    /**
     * Disposing of the subscriptions here stops results from reaching a view model that has been
     * cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
