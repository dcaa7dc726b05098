/*
 * Loads the messages of one chat and publishes them through LiveData. loading is set true before
 * the request and false on every outcome. chatMessages gets the success data, and error gets
 * either the server's error or one built from the thrown exception.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import domain.ChatMessagesUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ChatMessagesViewModel(val chatMessagesUseCase: ChatMessagesUseCase) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val chatMessages = MutableLiveData<ChatMessagesResponse>()
    val error = MutableLiveData<Error>()

    /** Loads the conversation with the user chatId. */
    fun fetchMessages(chatId: String) {
        loading.value = true
        // The chat id is carried in a DeleteChatRequest, wrapped in Payload and then Request.
        disposables.add(chatMessagesUseCase.api.getChatMessages(Request(Payload(DeleteChatRequest(chatId))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loading.value = false; if (it.error == null) chatMessages.value = it.success?.data else error.value = it.error },
                { loading.value = false; error.value = Error().apply { code = ""; message = it.message } }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
