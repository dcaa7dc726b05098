/*
 * Holds public LiveData for loading, error and a briefcase file download response, plus a
 * CompositeDisposable; this class starts no work itself.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse

import io.reactivex.disposables.CompositeDisposable

import profileusecase.BriefcaseDownloadRepository

class BriefcaseDownloadViewModel(val briefcaseDownloadUseCase: BriefcaseDownloadRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val error = MutableLiveData<Error>()
    @JvmField
    val briefcaseDownloadResult = MutableLiveData<BriefcaseFileDownloadResponse>()

}
