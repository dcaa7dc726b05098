/*
 * Holds LiveData for a loading flag, for session filter responses and for session filter errors,
 * and keeps the use case as a public property. No method in this class starts a request or sets
 * any of these values.
 */
package com.torritra.viewmodels.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.session.SessionFilterResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.SessionFilterUseCase

class SessionFilterViewModel(val sessionFilterUseCase: SessionFilterUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val sessionFilterResult = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterResultCopy = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterResultCopy2 = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterError = MutableLiveData<Error>()
    val sessionFilterErrorCopy = MutableLiveData<Error>()
    val sessionFilterErrorCopy2: MutableLiveData<Error> = MutableLiveData<Error>()

    /**
     * Overridden as public with an empty body, so nothing is done to disposables when the view
     * model is cleared.
     */
    public override fun onCleared() {}
}
