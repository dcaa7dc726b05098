package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseNoteResponse

import io.reactivex.disposables.CompositeDisposable

import profileusecase.BriefcaseNoteResult

/**
 * Holds loading, error and note result as LiveData. No method in this class starts a request or
 * posts a value.
 */
class BriefcaseNoteViewModel(val briefcaseNoteUseCase: BriefcaseNoteResult
) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val briefcaseNoteResult = MutableLiveData<BriefcaseNoteResponse>()

}
