/*
 * Loads one page of chat users in the background and hands each stage to a CallbackDispatcher on
 * the main thread: first Loading, then Loaded with the response or Failure with the error. Every
 * call adds its subscription to disposables, which onCleared clears.
 */
package com.torritra.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.ChatUsersResult
import app.dispatch2.CallbackDispatcher
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ChatUsersViewModel(val chatUsersUseCase: ChatUsersResult) : ViewModel() {

    val disposables = CompositeDisposable();
    val loading = MutableLiveData<Boolean>()
    val chatUsersResponse = MutableLiveData<ChatUserResponse>()
    val error = MutableLiveData<Error>()
    /**
     * chatUsers and errorData return the same LiveData objects as chatUsersResponse and error, not
     * copies.
     */
    val chatUsers get() = chatUsersResponse
    val errorData get() = error

    /** [page] counts from 0; the server's pages count from 1. */
    fun fetchChatUsers(page: Int) {
        // onErrorReturn turns a failure into an ordinary item, so the stream completes instead of
        // erroring. For example, page 0 asks the server for page 1.
        disposables.add(
            chatUsersUseCase.api.getChatUsers(Request(Payload(mapOf("page" to page + 1)))).toObservable()
                .map<ChatUsersResult.State> { ChatUsersResult.State.Loaded(it) }
                .onErrorReturn { ChatUsersResult.State.Failure(it) }
                .startWith(ChatUsersResult.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackDispatcher(this))
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
