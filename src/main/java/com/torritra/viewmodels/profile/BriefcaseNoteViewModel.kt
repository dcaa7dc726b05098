/*
 * Sends a briefcase note request through the use case and publishes the outcome as a
 * BriefcaseNoteState. The states are Loading first, then Loaded or Failed, and ViewModelObserver
 * receives them on the main thread.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.observer.ViewModelObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import profileusecase.BriefcaseNoteResult

/**
 * Holds loading, error and note result as LiveData; [fetchNotes] asks for the user's notes, after saving the note the request carries.
 */
class BriefcaseNoteViewModel(val briefcaseNoteUseCase: BriefcaseNoteResult
) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val briefcaseNoteResult = MutableLiveData<BriefcaseNoteResponse>()

    /**
     * If no argument is given, a default BriefcaseNoteRequest() is sent. The request is wrapped in
     * Payload and then in Request before saveBriefcaseNote is called on the use case itself, not
     * on a repository.
     */
    fun fetchNotes(request: BriefcaseNoteRequest = BriefcaseNoteRequest()) {
        disposables.add(briefcaseNoteUseCase.saveBriefcaseNote(Request(Payload(request))).toObservable()
            .map<BriefcaseNoteResult.BriefcaseNoteState> { BriefcaseNoteResult.BriefcaseNoteState.Loaded(it) }
            .onErrorReturn { BriefcaseNoteResult.BriefcaseNoteState.Failed(it) }
            .startWith(BriefcaseNoteResult.BriefcaseNoteState.Loading).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this)))
    }

    override fun onCleared() {
        // dispose() makes the container reject any later subscription, so a fetchNotes call made
        // after clearing is cancelled at once.
        disposables.dispose()
        super.onCleared()
    }

}
