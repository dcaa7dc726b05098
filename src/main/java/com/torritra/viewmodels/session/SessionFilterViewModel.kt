package com.torritra.viewmodels.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.r_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.session.SessionFilterResponse
import disposables.CompositeDisposable
import app.mapping.SessionFilterUseCase

/**
 * Holds only state: a loading flag plus result and error holders. Nothing in this class fills
 * them, and each Copy field is a separate instance of the same type.
 */
class SessionFilterViewModel(val sessionFilterUseCase: SessionFilterUseCase) : ViewModel() {
    val disposables = CompositeDisposable(0)
    val isLoading = r_2<Boolean>()
    val sessionFilterResult = r_2<CommonResponse<SessionFilterResponse>>()
    val sessionFilterResultCopy = r_2<CommonResponse<SessionFilterResponse>>()
    val sessionFilterResultCopy2 = r_2<CommonResponse<SessionFilterResponse>>()
    val sessionFilterError = r_2<Error>()
    val sessionFilterErrorCopy = r_2<Error>()
    val sessionFilterErrorCopy2: r_2<Error> = r_2<Error>()

    public override fun onCleared() {}
}
