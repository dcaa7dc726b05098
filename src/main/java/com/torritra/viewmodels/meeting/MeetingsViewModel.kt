package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.b_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import disposal.DisposableBag
import app.mapping.MeetingResult
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import mainthread.MainThreadSchedulers
import app.observer.ViewModelObserver
import scheduling.BackgroundSchedulers

/**
 * Loads meetings from storage or the network and hands each state to ViewModelObserver.
 */
class MeetingsViewModel(val meetingsUseCase: MeetingResult) : ViewModel() {

    val disposables: DisposableBag = DisposableBag(0)

    val loading = MutableLiveData<Boolean>()

    val meetingsResponse = MutableLiveData<CommonResponse<MeetingResponse>>()
    val meetingsError = MutableLiveData<Error>()

    /**
     * cache=false emits the stored meetings; cache=true clears them and fetches with
     * meetingRequest, so meetingRequest is ignored when cache is false.
     */
    fun loadMeetings(cache: Boolean, meetingRequest: Request<MeetingRequest>?) {

        // Emits Loading first, then the mapped response or the failure
        val observable = if (!cache) {
            val cached = meetingsUseCase.repository.getCachedMeetings().asObservable()
            m_2(
                k_2<CommonResponse<MeetingResponse>, MeetingResult.MeetingState>(cached) {
                    MeetingResult.MeetingState.Success(it)
                }
            ) { MeetingResult.MeetingState.Failure(it) }
                .startWith(MeetingResult.MeetingState.Loading)
        } else {
            // Clearing runs synchronously on the caller's thread, ahead of the IO subscription.
            meetingsUseCase.repository.clearCachedMeetings()
            val remote = meetingsUseCase.repository.loadMeetings(meetingRequest).toObservable()
            m_2(
                k_2<CommonResponse<MeetingResponse>, MeetingResult.MeetingState>(remote) {
                    MeetingResult.MeetingState.Success(it)
                }
            ) { MeetingResult.MeetingState.Failure(it) }
                .startWith(MeetingResult.MeetingState.Loading)
        }

        // ViewModelObserver receives each state on the main thread after the IO work.
        b_2.a(
            observable
                .subscribeOn(BackgroundSchedulers.IO)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)),
            disposables
        )
    }

    override fun onCleared() {
    }
}
