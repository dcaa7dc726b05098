/*
 * Joins a meeting or loads a cached schedule entry and reports the outcome as
 * MeetingJoinRepository.State: Loading first, then Loaded with the response or Failed with the
 * error. With cache false it reads the cached schedule by id. With cache true it clears that cache
 * and calls setUserVote with the request and meetingId. States run on IO and reach a
 * ResultObserver on the main thread.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.MeetingJoinRepository
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import app.observer.ResultObserver
import io.reactivex.schedulers.Schedulers

class MeetingJoinViewModel(@JvmField val meetingsJoinUseCase: MeetingJoinRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val joinResponse = MutableLiveData<CommonResponse<MeetingJoinResponse>>()
    @JvmField
    val joinError = MutableLiveData<Error>()

    /**
     * meetingId is used only on the cache-true path; the cached read takes no arguments.
     */
    fun joinMeeting(cache: Boolean, joinMeetingRequest: Request<MeetingJoinRequest>?, meetingId: String?) {

        // Emits Loading first, then the mapped response or the failure
        val observable = if (!cache) {
            val cached = meetingsJoinUseCase.repository.loadCachedMeetingScheduleById().toObservable()
            // An error becomes Failed, so the observer sees it as an item and the stream then
            // completes.
            ObservableOnErrorReturn(
                ObservableMap<CommonResponse<MeetingJoinResponse>, MeetingJoinRepository.State>(cached) {
                    MeetingJoinRepository.State.Loaded(it)
                }
            ) { MeetingJoinRepository.State.Failed(it) }
                .startWith(MeetingJoinRepository.State.Loading)
        } else {
            meetingsJoinUseCase.repository.clearCachedMeetingScheduleById()
            val remote = meetingsJoinUseCase.repository.setUserVote(joinMeetingRequest, meetingId).toObservable()
            ObservableOnErrorReturn(
                ObservableMap<CommonResponse<MeetingJoinResponse>, MeetingJoinRepository.State>(remote) {
                    MeetingJoinRepository.State.Loaded(it)
                }
            ) { MeetingJoinRepository.State.Failed(it) }
                .startWith(MeetingJoinRepository.State.Loading)
        }

        // Each call adds a new subscription without cancelling earlier ones, so overlapping calls
        // can each deliver their states.
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this))
        )
    }

    override fun onCleared() {
        // Disposes every join subscription still running when the ViewModel goes away.
        disposables.clear()
        super.onCleared()
    }
}
