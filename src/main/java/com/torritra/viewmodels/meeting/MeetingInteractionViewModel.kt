/*
 * Sends a meeting interaction request and folds the result into LiveData: a loading flag, the
 * schedule response, or an Error. updateMeetingStatus picks one of three repository paths from the
 * request status and updateStatusOnSuccess. Every path ends in handleInteractionState with the
 * meeting id and that status. A successful response with no error also removes the cached
 * interaction for that meeting in the background. Subscriptions run on IO, report on the main
 * thread, and are cleared in onCleared.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.disposables.CompositeDisposable
import app.mapping.MeetingInteractionRepository
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MeetingInteractionViewModel(@JvmField val meetingsInteractionUseCase: MeetingInteractionRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * The same CompositeDisposable as disposables, not a second one.
     */
    @JvmField val compositeDisposable = disposables

    @JvmField
    val loading = MutableLiveData<Boolean>()

    val listScheduleResponse = MutableLiveData<CommonResponse<ListSchedule>>()
    @JvmField
    val setMeetingResponse = MutableLiveData<CommonResponse<SetMeetingResponse>>()
    @JvmField
    val checkLocationResponse = MutableLiveData<CommonResponse<CheckLocationResponse>>()
    /** A slot request's result arrives where the location check's does. */
    @JvmField val setMeetingResult = checkLocationResponse

    @JvmField
    val interactionError = MutableLiveData<Error>()

    fun updateMeetingStatus(
        isOffline: Boolean,
        meetingId: String,
        updateStatusOnSuccess: String,
        meetingInteractionRequest: Request<MeetingInteractionRequest>
    ) {
        // A null payload, data or status does not equal "NO", so such a request takes the last
        // branch.
        if (meetingInteractionRequest.payload?.data?.status == "NO") {

            // Status "NO" with "DECLINED" goes through setMeetingInteraction. Status "NO" with any
            // other value uses sendMeetingInteraction, wrapped here into Loading, Success or
            // Failure.
            if (updateStatusOnSuccess == "DECLINED") {
                disposables.add(
                    meetingsInteractionUseCase.setMeetingInteraction(meetingInteractionRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { handleInteractionState(meetingId, updateStatusOnSuccess, it) }
                )
            } else {
                val remote = meetingsInteractionUseCase.repository
                    .sendMeetingInteraction(meetingInteractionRequest)
                    .toObservable()
                disposables.add(
                    ObservableOnErrorReturn(
                        ObservableMap<CommonResponse<ListSchedule>, MeetingInteractionRepository.MeetingInteractionState>(remote) {
                            MeetingInteractionRepository.MeetingInteractionState.Success(it)
                        }
                    ) { MeetingInteractionRepository.MeetingInteractionState.Failure(it) }
                        .startWith(MeetingInteractionRepository.MeetingInteractionState.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { handleInteractionState(meetingId, updateStatusOnSuccess, it) }
                )
            }
        } else {
            disposables.add(
                meetingsInteractionUseCase.setMeetingInteraction(meetingInteractionRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { handleInteractionState(meetingId, updateStatusOnSuccess, it) }
            )
        }

    }

    /**
     * Maps one interaction state onto the LiveData fields; a null state matches no branch and
     * changes nothing.
     */
    fun handleInteractionState(
        meetingId: String?,
        status: String?,
        t: MeetingInteractionRepository.MeetingInteractionState?
    ) {
        when (t) {
            is MeetingInteractionRepository.MeetingInteractionState.Loading -> {
                loading.setValue(true)
            }

            is MeetingInteractionRepository.MeetingInteractionState.Success -> {

                if (t.response.error == null) {
                    // Runs on IO and its result is not observed. The schedule response below is
                    // posted whether or not the error is null.
                    meetingsInteractionUseCase.repository.deleteCachedMeetingIntera(meetingId, status)
                            .subscribeOn(Schedulers.io()).subscribe()
                }

                listScheduleResponse.setValue(t.response)
            }

            is MeetingInteractionRepository.MeetingInteractionState.Failure -> {

                val errorResp = Error()

                // For HttpException the status code becomes a string, e.g. 404 gives "404", with
                // the HTTP message. Any other Exception gives an empty code and its own message. A
                // Throwable that is not an Exception leaves the new Error unchanged.
                when (t.throwable) {
                    is HttpException -> {
                        errorResp.code = (t.throwable as HttpException).code().toString()
                        errorResp.message = (t.throwable as HttpException).message()
                    }
                    is Exception -> {
                        errorResp.code = ""
                        errorResp.message = t.throwable.message
                    }
                }

                interactionError.setValue(errorResp)
            }

        }
    }

    override fun onCleared() {
        // clear disposes the held subscriptions but leaves the composite usable.
        disposables.clear()
        super.onCleared()
    }

}
