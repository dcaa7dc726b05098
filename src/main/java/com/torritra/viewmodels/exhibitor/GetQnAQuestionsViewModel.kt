/*
 * Loads Q&A questions and comments through the repository behind useCase and passes each resulting
 * state to an observer object built with this ViewModel. Each load emits a Loading state first,
 * then a mapped result or a fallback state. The work runs on the io scheduler, results arrive on
 * the main thread, and every subscription goes into one CompositeDisposable that onCleared
 * disposes.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse
import com.torritra.models.virtualBooth.QnARequest
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import collection.BoundedBuffer
import app.mapping.GetQnAQuestionsResult
import app.mapping.DataMappers
import app.mapping.ErrorFallbacks
import app.mapping.ErrorMappers
import app.mapping.RefreshMappers
import app.mapping.ResponseMappers
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.observers.ViewModelStateConsumer
import app.observer.ViewModelObserver

class GetQnAQuestionsViewModel(val useCase: GetQnAQuestionsResult) : ViewModel() {

    val disposable = CompositeDisposable()

    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    val questionsResponse = MutableLiveData<CommonResponse<GetQnAQuestionsResponse>>()

    @JvmField
    val requestThrottle = BoundedBuffer<String>(12)
    fun isLoading() = isLoading
    fun getRequestThrottle() = requestThrottle


    fun loadQuestions(isRefresh: Boolean, request: Request<QnARequest>) {
        // Without a refresh the cached questions are read; a refresh clears the cache and fetches them again
        val observable = if (!isRefresh) {
            ObservableOnErrorReturn(
                ObservableMap(useCase.repository.getCachedQuestions().toObservable(), DataMappers.questionsMapper),
                ErrorFallbacks.questionsErrorHandler
            ).startWith(GetQnAQuestionsResult.QuestionsState.Loading)
        } else {
            // The cache is cleared right away on the calling thread when loadQuestions runs,
            // before the fetch is subscribed, not on the io scheduler.
            useCase.repository.clearCachedQuestions()
            ObservableOnErrorReturn(
                ObservableMap(useCase.repository.getQuestions(request).toObservable(), RefreshMappers.refreshedQuestionsMapper),
                ResponseMappers.refreshedQuestionsErrorHandler
            ).startWith(GetQnAQuestionsResult.QuestionsState.Loading)
        }
        // Each call adds a new subscription and cancels none of the earlier ones, so two loads in
        // a row run side by side and their states reach the observer in the order they complete.
        disposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    override fun onCleared() {
        // dispose, unlike clear, leaves the composite unusable, so any subscription added after
        // this point is disposed at once.
        disposable.dispose()
        super.onCleared()
    }

    @JvmField
    val commentResponse = MutableLiveData<CommonResponse<CommentResponse>>()
    /**
     * Errors from the repository or the mapper become the value from commentErrorHandler, so the
     * subscriber receives a state instead of an error.
     */
    fun loadComments(request: Request<*>) {
        disposable.add(
            ObservableOnErrorReturn(
                ObservableMap(useCase.repository.getComments(request).toObservable(), ResponseMappers.commentMapper),
                ErrorMappers.commentErrorHandler
            ).startWith(GetQnAQuestionsResult.CommentsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelStateConsumer(this))
        )
    }
}
