/*
 * Filters people using one of two sources, chosen by isOffline. One branch reads a cached filter
 * result; the other resets the repository's filter and sends the request. Either branch is mapped
 * to a state, has failures turned into a state, and emits the Filter Transformer first. The
 * resulting flow runs on io and is consumed on the main thread by ViewModelStateConsumer.
 * onCleared disposes the container for good.
 */
package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

import app.mapping.PeopleFilterRepository
import app.mapping.RoomJoinMapper
import usecase.CallResponseMapper
import app.mapping.ApiResponseMapper
import app.mapping.SpeakerDetailMapper

import app.observers.ViewModelStateConsumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class PeopleFilterViewModel(@JvmField val peopleFilterUseCase: PeopleFilterRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()
    val disposable get() = disposables

    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val error = MutableLiveData<Error>()
    @JvmField
    val peopleFilterResult = MutableLiveData<CommonResponse<PeopleFilterResponse>>()

    fun filterPeople(isOffline: Boolean, request: Request<FilterRequest>) {
        // The request is only sent when isOffline is set; the repository is reset before it.
        val peopleFlow = if (!isOffline) {
            // Here request is not used; the pipeline reads only what cachedPeopleFilter returns.
            val localSource = peopleFilterUseCase.repository.cachedPeopleFilter().toObservable()
            // Building ObservableMap and ObservableOnErrorReturn directly has the same effect as
            // calling .map and .onErrorReturn on the source.
            val mapped = ObservableMap(localSource, ApiResponseMapper.LOCAL_PEOPLE_FILTER)
            ObservableOnErrorReturn(mapped, CallResponseMapper.LOCAL_PEOPLE_FILTER_ERROR).startWith(PeopleFilterRepository.Filter.Transformer)
        } else {
            // This call sits outside the Rx chain. It therefore runs right away on the caller's
            // thread, before subscribeOn moves the request to io.
            peopleFilterUseCase.repository.resetPeopleFilter()
            val remoteSource = peopleFilterUseCase.repository.peopleFilter(request).toObservable()
            val mapped = ObservableMap(remoteSource, RoomJoinMapper.PEOPLE_FILTER)
            ObservableOnErrorReturn(mapped, SpeakerDetailMapper.PEOPLE_FILTER_ERROR).startWith(PeopleFilterRepository.Filter.Transformer)
        }

        // Both branches have the same shape, so one subscription step serves either source.
        // Repeated calls add subscriptions and do not cancel earlier ones.
        disposables.add(
            peopleFlow
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelStateConsumer(this))
        )
    }

    public override fun onCleared() {
        // After dispose(), any later add() disposes the new subscription at once. A filterPeople
        // call made after clearing therefore never delivers anything.
        disposables.dispose()
        super.onCleared()
    }
}
