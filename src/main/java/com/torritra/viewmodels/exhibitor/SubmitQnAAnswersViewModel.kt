/*
 * Sends an answer to a Q&A question and reports progress and outcome through a state consumer.
 * Each submitAnswers call builds one stream that emits Loading, then the mapped response or a
 * mapped error state. The stream runs on the IO scheduler and is delivered on the main thread. The
 * subscription stays in the CompositeDisposable until onCleared disposes it.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.observers.ViewModelStateConsumer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.QnARequest
import com.torritra.models.virtualBooth.SubmitQnAAnswerResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import collection.BoundedBuffer
import app.mapping.MultiResponseMapper
import app.mapping.SubmitQnAAnswersRepository
import app.mapping.ApiResponseMapper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class SubmitQnAAnswersViewModel(val useCase: SubmitQnAAnswersRepository) : ViewModel() {

    val disposable = CompositeDisposable()

    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    @JvmField
    val submitResponse = MutableLiveData<CommonResponse<SubmitQnAAnswerResponse>>()

    @JvmField
    val requestThrottle = BoundedBuffer<String>(12)


    /**
     * When isRefresh is false this call does nothing: no request is sent and no Loading state is
     * emitted. quesId travels with the request to the repository.
     */
    fun submitAnswers(isRefresh: Boolean, request: Request<QnARequest>, quesId: Int) {
        if (isRefresh) {
            // Each call adds a fresh subscription, so two calls in a row submit twice and emit two
            // Loading states.
            disposable.add(
                ObservableOnErrorReturn(
                    ObservableMap(useCase.repository.submitAnswer(request, quesId).toObservable(), MultiResponseMapper.submitAnswerMapper),
                    ApiResponseMapper.submitAnswerErrorHandler
                ).startWith(SubmitQnAAnswersRepository.SubmitQnAAnswersState.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ViewModelStateConsumer(this))
            )
        }
    }

    override fun onCleared() {
        // dispose, unlike clear, also cancels anything added after this point.
        disposable.dispose()
        super.onCleared()
    }
}
