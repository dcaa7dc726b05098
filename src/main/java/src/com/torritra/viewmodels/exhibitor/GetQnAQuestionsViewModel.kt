package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.b_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse
import com.torritra.models.virtualBooth.QnARequest
import ih.CompositeDisposable
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import mg.CalendarMillisUtils
import app.mapping.GetQnAQuestionsResult
import app.mapping.DataMappers
import app.mapping.ErrorFallbacks
import app.mapping.ErrorMappers
import app.mapping.RefreshMappers
import app.mapping.ResponseMappers
import uh.Schedulers
import hh.AndroidSchedulers
import app.observers.ViewModelStateConsumer
import app.observer.ViewModelObserver

/**
 * Each load method below subscribes afresh, and nothing here cancels an earlier call. Repeated
 * calls can therefore run side by side, and each one emits its own Loading state first.
 */
class GetQnAQuestionsViewModel(val useCase: GetQnAQuestionsResult) : ViewModel() {

    val disposable = CompositeDisposable(0)

    val isLoading = MutableLiveData<Boolean>()

    val questionsResponse = MutableLiveData<CommonResponse<GetQnAQuestionsResponse>>()

    val requestThrottle = CalendarMillisUtils<String>(12)


    fun loadQuestions(isRefresh: Boolean, request: Request<QnARequest>) {
        // Without a refresh the cached questions are read; a refresh clears the cache and fetches them again
        val observable = if (!isRefresh) {
            m_2(
                k_2(useCase.repository.getCachedQuestions().asObservable(), DataMappers.questionsMapper),
                ErrorFallbacks.questionsErrorHandler
            ).startWith(GetQnAQuestionsResult.QuestionsState.Loading)
        } else {
            // This runs at call time on the caller's thread, outside the stream. The cache is
            // already empty before the fetch is subscribed on the IO scheduler.
            useCase.repository.clearCachedQuestions()
            m_2(
                k_2(useCase.repository.getQuestions(request).toObservable(), RefreshMappers.refreshedQuestionsMapper),
                ResponseMappers.refreshedQuestionsErrorHandler
            ).startWith(GetQnAQuestionsResult.QuestionsState.Loading)
        }
        b_2.a(
            observable
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)),
            disposable
        )
    }

    override fun onCleared() {}

    val commentResponse = MutableLiveData<CommonResponse<CommentResponse>>()
    /**
     * This works like the refresh branch of loadQuestions but has no cache step. Loading is
     * emitted first, then the mapped comment result.
     */
    fun loadComments(request: Request<*>) {
        b_2.a(
            m_2(
                k_2(useCase.repository.getComments(request).toObservable(), ResponseMappers.commentMapper),
                ErrorMappers.commentErrorHandler
            ).startWith(GetQnAQuestionsResult.CommentsState.Loading)
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelStateConsumer(this)),
            disposable
        )
    }
}
