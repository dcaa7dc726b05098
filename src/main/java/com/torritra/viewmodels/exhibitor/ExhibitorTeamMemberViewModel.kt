/*
 * Loads an exhibitor's team members from the server or from stored data through the injected
 * repository, and delivers states to a ResultObserver built with this ViewModel. A server answer
 * is wrapped as Loaded and stored data as Cached. An error on either path becomes Failed with its
 * throwable. Subscriptions share one CompositeDisposable that onCleared clears.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse
import app.ui3.EventLiveData
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.observer.ResultObserver
import app.mapping.ExhibitorTeamMemberRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ExhibitorTeamMemberViewModel(@JvmField val exhibitorTeamMemberUseCase: ExhibitorTeamMemberRepository): ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val exhibitorTeamMemberResponse = MutableLiveData<CommonResponse<ExhibitorTeamMemberResponse>>()
    @JvmField
    val messageEvent: EventLiveData<Any> = EventLiveData()

    // Emits Loading first; a refresh clears stored data and fetches from the server, otherwise stored data is used.
    fun loadTeamMembers(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        val o: Observable<ExhibitorTeamMemberRepository.State> = when (refresh) {
            true -> {

                // delete is called while the stream is built, before fetch is subscribed, and its
                // return value is not used.
                exhibitorTeamMemberUseCase.repository.delete()
                ObservableOnErrorReturn(
                    ObservableMap(exhibitorTeamMemberUseCase.repository.fetch(request).toObservable()) { ExhibitorTeamMemberRepository.State.Loaded(it) },
                    { ExhibitorTeamMemberRepository.State.Failed(it) }
                ).startWith(ExhibitorTeamMemberRepository.State.Loading)
            }
            else -> ObservableOnErrorReturn(
                ObservableMap(exhibitorTeamMemberUseCase.repository.loadTeamMembers().toObservable()) { ExhibitorTeamMemberRepository.State.Cached(it) },
                { ExhibitorTeamMemberRepository.State.Failed(it) }
            ).startWith(ExhibitorTeamMemberRepository.State.Loading)
        }

        // Each call adds a subscription without disposing earlier ones. For example, calling with
        // refresh true and then false in quick succession can deliver both sequences, in whatever
        // order they finish.
        disposables.add(o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ResultObserver(this)))

    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
