/*
 * Holds public LiveData for loading, error and a briefcase file list response, plus a
 * CompositeDisposable; this class starts no work itself.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileResponse

import io.reactivex.disposables.CompositeDisposable

import profileusecase.BriefcaseFilesRepository

class BriefcaseFilesViewModel(val briefcaseFilesUseCase: BriefcaseFilesRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val error = MutableLiveData<Error>()
    @JvmField
    val briefcaseFilesResult = MutableLiveData<BriefcaseFileResponse>()

}
