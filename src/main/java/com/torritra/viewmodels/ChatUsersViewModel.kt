package com.torritra.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.error.Error
import disposal.DisposableBag
import app.mapping.ChatUsersResult

/**
 * Observers read loading state, the chat users response and errors from these LiveData fields.
 */
internal class ChatUsersViewModel(val chatUsersUseCase: ChatUsersResult) : ViewModel() {

    val disposables = DisposableBag(0);
    val loading = MutableLiveData<Boolean>()
    val chatUsersResponse = MutableLiveData<ChatUserResponse>()
    val error = MutableLiveData<Error>()

}
