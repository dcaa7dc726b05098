package com.torritra.viewmodels.speaker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.r_2
import com.google.common.base.b_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.notes.Notes
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import disposables.CompositeDisposable
import rxandroid.AndroidSchedulers
import schedulers.Schedulers
import app.speakers.SpeakerEventConsumer
import app.speakers.SpeakerResponseConsumer
import usecases.SpeakerRepository
import usecases.SpeakerRepository.SpeakerDetailState
import usecases.SpeakerRepository.SpeakerState

class SpeakerViewModel constructor(
        val speakerUseCase: SpeakerRepository)
    : ViewModel() {

    val compositeDisposable = CompositeDisposable(0)
    val isLoading = r_2<Boolean>()
    val speakerResult = r_2<CommonResponse<SpeakerResponse>>()
    val speakerDetailResult = r_2<CommonResponse<PeopleDetailResponse>>()
    val similarProfilesResult = r_2<CommonResponse<SimilarProfile>>()
    val notesResult = r_2<CommonResponse<Notes>>()
    val speakerError = r_2<Error>()
    val speakerResultObject = r_2<CommonResponse<Any>>()

    fun fetchSpeakers(refreshFromNetwork: Boolean, request: Request<SpeakerRequest>) {
        // repository.reset() runs on every call, for both cache and network, before any stream is
        // built.
        speakerUseCase.repository.reset()
        // Cached speakers map to Data and fetched speakers to Response. Both emit Loading first,
        // and errors become Failure items instead of terminating the stream.
        val speakerObservable = if (!refreshFromNetwork) {
            speakerUseCase.repository.getCachedSpeakers().toObservable()
                    .map<SpeakerState> { SpeakerState.Data(it) }
                    .onErrorReturn { SpeakerState.Failure(it) }
                    .startWith(SpeakerState.Loading)
        } else {
            speakerUseCase.repository.fetchSpeakers(request).toObservable()
                    .map<SpeakerState> { SpeakerState.Response(it) }
                    .onErrorReturn { SpeakerState.Failure(it) }
                    .startWith(SpeakerState.Loading)
        }
        val disposableViewModel = speakerObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(SpeakerResponseConsumer(this, 0))
        b_2.a(disposableViewModel, compositeDisposable)
    }

    /**
     * refreshFromNetwork is passed through to the repository rather than choosing a branch here.
     * There is no reset, and only Response or Failure states follow Loading, handled by
     * SpeakerEventConsumer on the main thread.
     */
    fun fetchSpeakerDetail(id: String, payload: Payload<PeopleDetailResponse>, refreshFromNetwork: Boolean) {
        val disposableViewModel = speakerUseCase.repository.fetchSpeakerDetail(id, payload, refreshFromNetwork).toObservable()
                .map<SpeakerDetailState> { SpeakerDetailState.Response(it) }
                .onErrorReturn { SpeakerDetailState.Failure(it) }
                .startWith(SpeakerDetailState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(SpeakerEventConsumer(this, 0))
        b_2.a(disposableViewModel, compositeDisposable)
    }

    public override fun onCleared() {}
}
