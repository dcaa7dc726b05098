/*
 * Builds one Rx stream per state call and passes its states to ViewModelStateConsumer.
 * fetchStateCalls picks the network call or the DAO read by isOnline and maps the result to a
 * StateCallState. It turns any failure into an Error state and emits Loading first. The work runs
 * on the io scheduler and is delivered on the main thread. Each subscription is held in
 * disposables, which onCleared clears.
 */
package com.torritra.viewmodels.statecall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.StateCallRepository
import app.mapping.StateCallRepository.StateCallState
import app.observers.ViewModelStateConsumer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Online, the state call goes to the server and its answer is cached; offline, the cached state is
 * read. ViewModelStateConsumer posts each state into the LiveData below.
 */
class StateCallViewModel(@JvmField val stateCallUseCase: StateCallRepository) : ViewModel() {
    @JvmField
    val disposables = CompositeDisposable()
    /**
     * compositeDisposable returns the same container as disposables, so a subscription added
     * through either name is cleared by onCleared.
     */
    val compositeDisposable get() = disposables
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val stateCallResponse = MutableLiveData<CommonResponse<StateCallResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    fun fetchStateCalls(isOnline: Boolean, eventId: String, request: Request<StateCallRequest>) {
        val source: Observable<StateCallState> = if (isOnline) {
            stateCallUseCase.repository.stateCall(eventId, request).toObservable().map<StateCallState> { StateCallState.Response(it) }
        } else {
            stateCallUseCase.dao.loadStateCall().toObservable().map<StateCallState> { StateCallState.Data(it) }
        }
        // startWith puts Loading ahead of the result, so observers see Loading and then Response,
        // Data or Error. onErrorReturn makes the stream end normally instead of with an error.
        compositeDisposable.add(
            source.onErrorReturn { StateCallState.Error(it) }
                .startWith(StateCallState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelStateConsumer(this))
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
