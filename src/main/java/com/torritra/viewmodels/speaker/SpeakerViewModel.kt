/*
 * Loads the speaker list and a single speaker's details from the repository, each as a stream of
 * states that begins with Loading. The list stream ends in Data, Response or Failure, and the
 * detail stream ends in Response or Failure. The states are computed on the io scheduler and
 * delivered on the main thread to consumer objects built with this view model and 0. Both
 * subscriptions go into one CompositeDisposable, which onCleared clears.
 */
package com.torritra.viewmodels.speaker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.notes.Notes
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.speakers.SpeakerEventConsumer
import app.speakers.SpeakerResponseConsumer
import app.mapping.SpeakerRepository
import app.mapping.SpeakerRepository.SpeakerDetailState
import app.mapping.SpeakerRepository.SpeakerState

class SpeakerViewModel constructor(
        @JvmField val speakerUseCase: SpeakerRepository)
    : ViewModel() {

    val compositeDisposable = CompositeDisposable()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val speakerResult = MutableLiveData<CommonResponse<SpeakerResponse>>()
    @JvmField val speakerDetailResult = MutableLiveData<CommonResponse<PeopleDetailResponse>>()
    @JvmField val similarProfilesResult = MutableLiveData<CommonResponse<SimilarProfile>>()
    @JvmField val notesResult = MutableLiveData<CommonResponse<Notes>>()
    @JvmField val speakerError = MutableLiveData<Error>()
    val speakerResultObject = MutableLiveData<CommonResponse<Any>>()
    @JvmField val speakerInfoResult = MutableLiveData<CommonResponse<SpeakerResponse>>()

    fun fetchSpeakers(refreshFromNetwork: Boolean, request: Request<SpeakerRequest>) {
        // Runs before either branch is chosen, so reset is called on every fetchSpeakers call,
        // whether the list comes from the cache or the network.
        speakerUseCase.repository.reset()
        // False reads cached speakers and maps them to Data, and true fetches with the request and
        // maps to Response. onErrorReturn turns an error into a final Failure value.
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
        // The upstream work runs on the io scheduler, and the consumer receives each state on the
        // main thread.
        val disposableViewModel = speakerObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpeakerResponseConsumer(this, 0))
        compositeDisposable.add(disposableViewModel)
    }

    /**
     * Unlike fetchSpeakers, this passes the cache-or-network choice to the repository. As a
     * result, only Response or Failure can follow Loading here, never Data.
     */
    fun fetchSpeakerDetail(id: String, payload: Payload<PeopleDetailResponse>, refreshFromNetwork: Boolean) {
        val disposableViewModel = speakerUseCase.repository.fetchSpeakerDetail(id, payload, refreshFromNetwork).toObservable()
                .map<SpeakerDetailState> { SpeakerDetailState.Response(it) }
                .onErrorReturn { SpeakerDetailState.Failure(it) }
                .startWith(SpeakerDetailState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpeakerEventConsumer(this, 0))
        compositeDisposable.add(disposableViewModel)
    }

    /**
     * clear cancels pending list and detail loads but leaves the container usable.
     */
    public override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
