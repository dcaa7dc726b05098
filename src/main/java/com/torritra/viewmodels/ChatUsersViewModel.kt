package com.torritra.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.ChatUsersResult

/**
 * Observers read loading state, the chat users response and errors from these LiveData fields.
 */
internal class ChatUsersViewModel(val chatUsersUseCase: ChatUsersResult) : ViewModel() {

    val disposables = CompositeDisposable();
    val loading = MutableLiveData<Boolean>()
    val chatUsersResponse = MutableLiveData<ChatUserResponse>()
    val error = MutableLiveData<Error>()
    val chatUsers get() = chatUsersResponse
    val errorData get() = error

}
