package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.b_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import disposal.DisposableBag
import app.mapping.MeetingJoinRepository
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import mainthread.MainThreadSchedulers
import app.observer.ResultObserver
import scheduling.BackgroundSchedulers

/**
 * Holds join results and errors as LiveData; this class does not set them directly.
 */
class MeetingJoinViewModel(val meetingsJoinUseCase: MeetingJoinRepository) : ViewModel() {

    val disposables: DisposableBag = DisposableBag(0)

    val loading = MutableLiveData<Boolean>()

    val joinResponse = MutableLiveData<CommonResponse<MeetingJoinResponse>>()
    val joinError = MutableLiveData<Error>()

    /**
     * cache=false reads the stored meeting schedule; cache=true clears it and sends the request
     * with meetingId via setUserVote, the only path that uses either argument.
     */
    fun joinMeeting(cache: Boolean, joinMeetingRequest: Request<MeetingJoinRequest>?, meetingId: String?) {

        // Emits Loading first, then the mapped response or the failure
        val observable = if (!cache) {
            val cached = meetingsJoinUseCase.repository.loadCachedMeetingScheduleById().asObservable()
            m_2(
                k_2<CommonResponse<MeetingJoinResponse>, MeetingJoinRepository.MeetingJoinState>(cached) {
                    MeetingJoinRepository.MeetingJoinState.Success(it)
                }
            ) { MeetingJoinRepository.MeetingJoinState.Failure(it) }
                .startWith(MeetingJoinRepository.MeetingJoinState.Loading)
        } else {
            // Clearing runs on the calling thread, before subscribeOn takes effect.
            meetingsJoinUseCase.repository.clearCachedMeetingScheduleById()
            val remote = meetingsJoinUseCase.repository.setUserVote(joinMeetingRequest, meetingId).toObservable()
            m_2(
                k_2<CommonResponse<MeetingJoinResponse>, MeetingJoinRepository.MeetingJoinState>(remote) {
                    MeetingJoinRepository.MeetingJoinState.Success(it)
                }
            ) { MeetingJoinRepository.MeetingJoinState.Failure(it) }
                .startWith(MeetingJoinRepository.MeetingJoinState.Loading)
        }

        // Work runs on IO; ResultObserver receives the states on the main thread.
        b_2.a(
            observable
                .subscribeOn(BackgroundSchedulers.IO)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(ResultObserver(this)),
            disposables
        )
    }

    override fun onCleared() {
    }
}
