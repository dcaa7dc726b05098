package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.observers.ViewModelStateConsumer
import com.google.common.base.b_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.QnARequest
import com.torritra.models.virtualBooth.SubmitQnAAnswerResponse
import ih.CompositeDisposable
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import mg.CalendarMillisUtils
import app.mapping.MultiResponseMapper
import app.mapping.SubmitQnAAnswersRepository
import app.mapping.ApiResponseMapper
import uh.Schedulers
import hh.AndroidSchedulers

class SubmitQnAAnswersViewModel(val useCase: SubmitQnAAnswersRepository) : ViewModel() {

    val disposable = CompositeDisposable(0)

    val isLoading = MutableLiveData<Boolean>()

    val submitResponse = MutableLiveData<CommonResponse<SubmitQnAAnswerResponse>>()

    val requestThrottle = CalendarMillisUtils<String>(12)


    /**
     * When isRefresh is false this call does nothing: no request is sent and no Loading state is
     * emitted. quesId travels with the request to the repository.
     */
    fun submitAnswers(isRefresh: Boolean, request: Request<QnARequest>, quesId: Int) {
        if (isRefresh) {
            b_2.a(
                m_2(
                    k_2(useCase.repository.submitAnswer(request, quesId).toObservable(), MultiResponseMapper.submitAnswerMapper),
                    ApiResponseMapper.submitAnswerErrorHandler
                ).startWith(SubmitQnAAnswersRepository.SubmitState.Loading)
                    .subscribeOn(Schedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ViewModelStateConsumer(this)),
                disposable
            )
        }
    }

    override fun onCleared() {}
}
