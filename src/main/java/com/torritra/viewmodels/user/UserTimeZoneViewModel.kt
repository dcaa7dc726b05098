/*
 * Loads the timezone list through LocalStore.api as a stream of states, Loading first and then a
 * Response or an Error. The work runs on the io scheduler, and the states are delivered on the
 * main thread to ViewModelStateConsumer. The subscription is held in disposables, which onCleared
 * clears.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.LocalStore
import app.observers.ViewModelStateConsumer
import app.user.UserTimeZoneRepository
import app.user.UserTimeZoneRepository.UserTimeZoneState
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class UserTimeZoneViewModel(val userTimeZoneUseCase: UserTimeZoneRepository) : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val timezonesResponse = MutableLiveData<CommonResponse<Any>>()
    @JvmField val error = MutableLiveData<Error>()
    val disposables = CompositeDisposable()

    /** Loads the server's timezone list; ViewModelStateConsumer posts it to timezonesResponse. */
    @Suppress("UNCHECKED_CAST")
    fun fetchTimezones() {
        // The unchecked cast widens the answer to CommonResponse<Any> for
        // UserTimeZoneState.Response. onErrorReturn turns a failure into an Error state, so the
        // stream ends normally.
        disposables.add(
            LocalStore.api.getTimezones().toObservable()
                .map<UserTimeZoneState> { UserTimeZoneState.Response(it as CommonResponse<Any>) }
                .onErrorReturn { UserTimeZoneState.Error(it) }
                .startWith(UserTimeZoneState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelStateConsumer(this))
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
