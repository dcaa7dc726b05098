package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.SetReactionRepository

/**
 * Observers read loading state, the reaction list and errors from these LiveData fields.
 */
internal class SetReactionViewModel(val setChatReactionUseCase: SetReactionRepository) : ViewModel() {

    val disposables = CompositeDisposable();
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val reactions = MutableLiveData<List<SetReactionResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

}
