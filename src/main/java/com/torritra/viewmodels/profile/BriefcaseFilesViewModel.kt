package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileResponse

import ih.a_2

import profileusecase.BriefcaseFilesRepository

/**
 * Holds loading, error and files result as LiveData. No method in this class starts a request or
 * posts a value.
 */
class BriefcaseFilesViewModel(val briefcaseFilesUseCase: BriefcaseFilesRepository) : ViewModel() {

    val disposables: a_2 = a_2(0)

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val briefcaseFilesResult = MutableLiveData<BriefcaseFileResponse>()

}
