package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import domain.ChatMessagesUseCase

/**
 * Observers read loading state, the chat messages response and errors from these LiveData fields.
 */
internal class ChatMessagesViewModel(val chatMessagesUseCase: ChatMessagesUseCase) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val chatMessages = MutableLiveData<ChatMessagesResponse>()
    val error = MutableLiveData<Error>()

}
