package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseNoteResponse

import ih.a_2

import profileusecase.BriefcaseNoteResult

/**
 * Holds loading, error and note result as LiveData. No method in this class starts a request or
 * posts a value.
 */
class BriefcaseNoteViewModel(val briefcaseNoteUseCase: BriefcaseNoteResult
) : ViewModel() {

    val disposables: a_2 = a_2(0)

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val briefcaseNoteResult = MutableLiveData<BriefcaseNoteResponse>()

}
