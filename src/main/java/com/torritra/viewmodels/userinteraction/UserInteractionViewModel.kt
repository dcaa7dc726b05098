/*
 * Fetches and saves a user's notes through LocalStore.api. fetchNotes maps the answer with
 * SpeakerVoteMapper.CASE_10, recovers failures with ApiResponseMapper.MAPPER_16 and hands the
 * results to ViewModelStateConsumer. handleState routes success and failure states to
 * interactionResponse and error. saveNotes writes its answer straight to notesSaved. All
 * subscriptions share disposables, which onCleared clears.
 */
package com.torritra.viewmodels.userinteraction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.ApiResponseMapper
import app.mapping.LocalStore
import app.mapping.SpeakerVoteMapper
import app.mapping.UserInteractionRepository.UserInteractionState
import app.observers.ViewModelStateConsumer
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers

class UserInteractionViewModel : ViewModel() {
    val disposables = CompositeDisposable()
    val interactionResponse = MutableLiveData<CommonResponse<Any>>()
    val notesSaved = MutableLiveData<CommonResponse<Any>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Any state other than Success and Result.Failure matches no branch and changes nothing. On
     * failure an HTTP error keeps its status code as text, and other errors get an empty code.
     */
    fun handleState(state: UserInteractionState) {
        when (state) {
            is UserInteractionState.Success -> interactionResponse.value = state.response
            is UserInteractionState.Result.Failure -> {
                val it = state.throwable
                error.value = if (it is HttpException) Error(it.code().toString(), it.message()) else Error("", it.message)
            }
        }
    }

    /** Loads the user's note of the [noteType] about [userId]. */
    fun fetchNotes(userId: String?, noteType: String?) {
        // userId and noteType go into a map payload exactly as given, null values included.
        val source = LocalStore.api.getUserNotes(Request(Payload(mapOf("userId" to userId, "noteType" to noteType)))).toObservable()
        // ObservableMap and ObservableOnErrorReturn are the operators behind map and
        // onErrorReturn. This chain is source.map(CASE_10).onErrorReturn(MAPPER_16), built without
        // RxJava's assembly hooks.
        disposables.add(ObservableOnErrorReturn(ObservableMap(source, SpeakerVoteMapper.CASE_10), ApiResponseMapper.MAPPER_16)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelStateConsumer(this)))
    }

    /**
     * Any answer, even one with an error field, goes to notesSaved. Only a thrown failure reaches
     * error, with an empty code.
     */
    fun saveNotes(userId: String?, noteType: String?, notes: String) {
        disposables.add(LocalStore.api.saveUserNotes(Request(Payload(mapOf("userId" to userId, "noteType" to noteType, "notes" to notes))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notesSaved.value = it }, { error.value = Error("", it.message) }))
    }
}
