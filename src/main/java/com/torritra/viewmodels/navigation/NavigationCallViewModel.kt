/*
 * Requests navigation data as soon as the model is built, and fetches tag settings when asked.
 * Both calls follow the same Rx path. The repository result is turned into a state, and a failure
 * becomes a state value instead of an error signal. A first state is emitted ahead of the result,
 * the work runs on the io scheduler, and the states are delivered on the main thread to an
 * observer that holds this model. Every subscription goes into disposables, which onCleared
 * empties.
 */
package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse

import io.reactivex.disposables.CompositeDisposable

import collection.BoundedBuffer

import app.mapping.NavigationCallRepository
import app.mapping.BoothResponseMapper
import app.mapping.SurveyMapper
import app.mapping.SessionResponseMapper
import usecase.CallResponseMapper

import app.observer.ResultObserver
import app.observer.ViewModelObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class NavigationCallViewModel(@JvmField val navigationCallUseCase: NavigationCallRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * These getters return the same objects as disposables and navigationCallUseCase; they are not
     * copies.
     */
    val compositeDisposable get() = disposables
    val navigationCallRepository get() = navigationCallUseCase
    val loungeLiveStatus = MutableLiveData<Boolean>()

    @JvmField
    val loading = MutableLiveData<Boolean>()
    fun getLoading() = loading
    @JvmField
    val throwable = MutableLiveData<Throwable>()

    @JvmField
    val buffer = BoundedBuffer<Any>(12)

    @JvmField
    val navigateResult = MutableLiveData<CommonResponse<NavigateCallResponse>>()
    val tagSettingsResult = MutableLiveData<CommonResponse<TagSettingsResponse>>()

    // The navigation call is requested as soon as the model is created.
    init {
        // Kotlin runs property initializers and init blocks in textual order. This block sits
        // below all the fields, so disposables and the LiveData already exist when doInitWork
        // subscribes. If the block were moved above them, it would run while they are still null.
        doInitWork()
    }

    public override fun onCleared() {
        // clear() disposes every subscription added so far, which stops updates to LiveData that
        // nobody observes anymore. Unlike dispose(), it leaves the container usable.
        disposables.clear()
        super.onCleared()
    }

    private fun doInitWork() {
        // startWith puts the Transformer value ahead of the mapped response. onErrorReturn turns a
        // failed call into a normal emission, so ViewModelObserver receives a state instead of an
        // onError.
        disposables.add(
            navigationCallUseCase.repository.navigateCall().toObservable()
                .map(CallResponseMapper.NAVIGATE_CALL)
                .onErrorReturn(SessionResponseMapper.MAPPER_27)
                .startWith(NavigationCallRepository.NavigateCall.Transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    /**
     * Each call starts a new request and adds another subscription, without cancelling any earlier
     * one. The results go to ResultObserver, not to ViewModelObserver.
     */
    fun fetchTagSettings() {
        disposables.add(
            navigationCallUseCase.repository.tagSettings().toObservable()
                .map(BoothResponseMapper.MAPPER_28)
                .onErrorReturn(SurveyMapper.TAG_SETTINGS_ERROR)
                .startWith(NavigationCallRepository.TagSettings.Transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this))
        )
    }
}
