/*
 * Loads polls from the server or from the repository's cached copy, and reports states to a
 * ViewModelObserver built with this ViewModel. fromNetwork picks both the source and its mapper:
 * SessionResponseMapper.MAPPER_12 for the server answer or AnalyticsLeaderboardMapper.CASE_15 for
 * cached polls. BoothResponseMapper.MAPPER_13 turns any error into a state. Subscriptions go into
 * one CompositeDisposable that onCleared clears.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.GetPollResponse
import app.ui3.EventLiveData
import app.mapping.GetPollResult
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.PollRequest
import app.mapping.AnalyticsLeaderboardMapper
import app.mapping.BoothResponseMapper
import app.mapping.SessionResponseMapper
import app.observer.ViewModelObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetPollViewModel (private val getPollUseCase: GetPollResult): ViewModel() {
    fun getGetPollUseCase() = getPollUseCase


    private val disposables: CompositeDisposable = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val getPollResponse = MutableLiveData<CommonResponse<GetPollResponse>>()
    val messageEvent: EventLiveData<Any> = EventLiveData()

    /** The session's polls from the server, or the polls cached last time when there is no network. */
    fun getPolls(fromNetwork: Boolean, request: Request<PollRequest>) {
        // Both branches must yield the same observable type, because the error mapper and the
        // Loading start are added only once, below, for whichever source was picked.
        val polls = if (fromNetwork) getPollUseCase.repository.getPolls(request).toObservable().map(SessionResponseMapper.MAPPER_12)
        else getPollUseCase.repository.getCachedPolls().toObservable().map(AnalyticsLeaderboardMapper.CASE_15)
        // The error mapper sits before startWith, so it only handles failures of the chosen
        // source, and Loading is always emitted first.
        disposables.add(
            polls.onErrorReturn(BoothResponseMapper.MAPPER_13)
                .startWith(GetPollResult.GetPollState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }


    override fun onCleared() {
        disposables.clear()
        super.onCleared()

    }
}
