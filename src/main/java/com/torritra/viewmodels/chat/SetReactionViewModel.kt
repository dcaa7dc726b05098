/*
 * Sends a reaction change in the background and passes Loading, then Loaded with the response or
 * Failed with the error, to a ResultObserver on the main thread. reactions, loading and error are
 * exposed to Java as plain fields.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.SetReactionRepository
import app.observer.ResultObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class SetReactionViewModel(val setChatReactionUseCase: SetReactionRepository) : ViewModel() {

    val disposables = CompositeDisposable();
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val reactions = MutableLiveData<List<SetReactionResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    /** Adds or removes the user's reaction to a message; ResultObserver posts the message's reactions. */
    fun setReaction(body: Request<SetReactionRequest>) {
        disposables.add(setChatReactionUseCase.api.setReaction(body).toObservable()
            .map<SetReactionRepository.State> { SetReactionRepository.State.Loaded(it) }
            .onErrorReturn { SetReactionRepository.State.Failed(it) }
            .startWith(SetReactionRepository.State.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this)))
    }

    override fun onCleared() {
        // Unlike clear in the other view models, dispose also makes the container refuse later
        // additions: any subscription added after this point is disposed of at once.
        disposables.dispose()
        super.onCleared()
    }
}
