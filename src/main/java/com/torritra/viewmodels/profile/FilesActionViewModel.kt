package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.common.base.b_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse

import ih.a_2

import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2

import app.mapping.MultiResponseMapper
import app.mapping.ApiResponseMapper

import profileusecase.FileActionUseCase

import app.observers.ViewModelStateConsumer

class FilesActionViewModel(val fileActionUseCase: FileActionUseCase
) : ViewModel() {

    val disposables: a_2 = a_2(0)

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val fileActionResult = MutableLiveData<CommonResponse<BriefcaseActionResponse>>()

    /**
     * Every call sends the action request again. Nothing here drops a repeated submit, so calling
     * twice issues two actions.
     */
    fun performFileAction(request: Request<BriefcaseActionRequest>) {
        val source = fileActionUseCase.repository.briefcaseAction(request).e()
        val mapped = k_2(source, MultiResponseMapper.CASE_14)
        b_2.a(
            m_2(mapped, ApiResponseMapper.MAPPER_20)
                .e(FileActionUseCase.Action.Transformer)
                .h(uh.a_2.b)
                .c(hh.a_2.a())
                .f(ViewModelStateConsumer(this)),
            disposables
        )
    }
}
