/*
 * Loads meetings and exposes a loading flag, the response and an Error as LiveData. With cache
 * false it reads cached meetings; with cache true it clears them and loads with the given request.
 * Either way the result is mapped to MeetingState, Loading then Loaded or Failed. It runs on IO
 * and is passed to a ViewModelObserver on the main thread.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.MeetingResult
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import app.observer.ViewModelObserver
import io.reactivex.schedulers.Schedulers

class MeetingsViewModel(val meetingsUseCase: MeetingResult) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val meetingsResponse = MutableLiveData<CommonResponse<MeetingResponse>>()
    val meetingsError = MutableLiveData<Error>()

    fun loadMeetings(cache: Boolean, meetingRequest: Request<MeetingRequest>?) {

        // Emits Loading first, then the mapped response or the failure
        val observable = if (!cache) {
            val cached = meetingsUseCase.repository.getCachedMeetings().toObservable()
            // Errors become Failed items rather than an error signal to the observer.
            ObservableOnErrorReturn(
                ObservableMap<CommonResponse<MeetingResponse>, MeetingResult.MeetingState>(cached) {
                    MeetingResult.MeetingState.Loaded(it)
                }
            ) { MeetingResult.MeetingState.Failed(it) }
                .startWith(MeetingResult.MeetingState.Loading)
        } else {
            // Runs eagerly as the chain is built, before loadMeetings is subscribed.
            meetingsUseCase.repository.clearCachedMeetings()
            val remote = meetingsUseCase.repository.loadMeetings(meetingRequest).toObservable()
            ObservableOnErrorReturn(
                ObservableMap<CommonResponse<MeetingResponse>, MeetingResult.MeetingState>(remote) {
                    MeetingResult.MeetingState.Loaded(it)
                }
            ) { MeetingResult.MeetingState.Failed(it) }
                .startWith(MeetingResult.MeetingState.Loading)
        }

        // Earlier subscriptions are not cancelled, so repeated calls all stay in disposables until
        // cleared.
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    override fun onCleared() {
        // Stops every pending meetings load when the ViewModel is cleared.
        disposables.clear()
    }
}
