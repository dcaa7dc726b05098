/*
 * Sends a delete-chat request in the background and delivers a Loading item, then the mapped
 * result, to a CallbackDispatcher on the main thread. The response goes through
 * DeleteChatMappers.deleteChatRequestRxTransformer. If the source fails,
 * ResultMappers.deleteChatResponseMapper turns the error into an item, so the stream ends normally
 * rather than with an error.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import domain.DeleteChatDataUseCase
import domain.DeleteChatUseCase
import app.dispatch3.CallbackDispatcher
import handlers.DeleteChatMappers
import handlers.ResultMappers
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class DeleteChatViewModel(val deleteChatUseCase: DeleteChatUseCase, val deleteChatDataUseCase: DeleteChatDataUseCase) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val deleteChatResponse = MutableLiveData<Any>()
    @JvmField
    val deleteChatDataResponse = MutableLiveData<Any>()
    val error = MutableLiveData<Error>()

    /**
     * body may be null and is handed to the api unchanged. Each call adds another subscription,
     * and earlier ones keep running until onCleared.
     */
    fun deleteChat(body: Request<DeleteChatRequest>?) {
        // Loading is prepended after both mappers, so it reaches CallbackDispatcher unmapped, before
        // the mapped delete result.
        val source = deleteChatUseCase
                .api
                .run {
                    this.deleteChat(body)
                }
                .toObservable()
        // starts with the loading item, works in the background and delivers on the main thread
        disposables.add(ObservableOnErrorReturn(ObservableMap(source, DeleteChatMappers.deleteChatRequestRxTransformer), ResultMappers.deleteChatResponseMapper)
                .startWith(DeleteChatUseCase.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackDispatcher(this)))
    }

    /**
     * clear disposes of pending requests but leaves the container usable.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
