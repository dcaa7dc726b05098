/*
 * Holds a loading flag, a users response and an error as LiveData, plus a CompositeDisposable,
 * alongside the UsersResult passed in at construction.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.UsersResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.UsersResult

internal class UsersViewModel(val usersUseCase: UsersResult) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val users = MutableLiveData<UsersResponse>()
    val error = MutableLiveData<Error>()

}
