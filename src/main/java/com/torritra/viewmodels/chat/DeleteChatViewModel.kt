package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.b_2
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import disposal.DisposableBag
import domain.DeleteChatDataUseCase
import domain.DeleteChatUseCase
import app.dispatch3.ActionDispatcher
import handlers.DeleteChatMappers
import handlers.ResultMappers
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import uithread.MainThreadSchedulers
import workers.WorkerSchedulers

internal class DeleteChatViewModel(val deleteChatUseCase: DeleteChatUseCase, val deleteChatDataUseCase: DeleteChatDataUseCase) : ViewModel() {

    val disposables = DisposableBag(0)
    val loading = MutableLiveData<Boolean>()
    val deleteChatResponse = MutableLiveData<Any>()
    val deleteChatDataResponse = MutableLiveData<Any>()
    val error = MutableLiveData<Error>()

    /**
     * body may be null and is passed through unchanged. Each call adds a new subscription to
     * disposables without cancelling earlier ones.
     */
    fun deleteChat(body: Request<DeleteChatRequest>?) {
        // Loading is prepended after both mappers, so it reaches ActionDispatcher unmapped, before
        // the mapped delete result.
        val source = deleteChatUseCase
                .api
                .run {
                    this.deleteChat(body)
                }
                .toStream()
        // starts with the loading item, works in the background and delivers on the main thread
        b_2.a(m_2(k_2(source, DeleteChatMappers.deleteChatRequestRxTransformer), ResultMappers.deleteChatResponseMapper)
                .startWith(DeleteChatUseCase.Result.Loading)
                .subscribeOn(WorkerSchedulers.background)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(ActionDispatcher(this)), disposables)
    }
}
