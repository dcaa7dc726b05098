/*
 * Deletes one Q&A question through the injected repository and reports progress as states to a
 * ResultObserver built with this ViewModel. Every call emits Loading, then either Loaded with the
 * server response or Failed with the error. onErrorReturn turns an error into a state, so the
 * stream never ends in an error. Subscriptions live in one CompositeDisposable that onCleared
 * clears.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.DeleteQnAQuestionResponse
import app.ui3.EventLiveData
import app.mapping.DeleteQnAQuestionRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.observer.ResultObserver

class DeleteQnAQuestionsViewModel(private val deleteQnAQuestionsUseCase: DeleteQnAQuestionRepository): ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val deleteQnAQuestionResponse = MutableLiveData<CommonResponse<DeleteQnAQuestionResponse>>()
    @JvmField
    val messageEvent: EventLiveData<Any> = EventLiveData()

    /** Deletes question [quesId] on the server; its answer reaches [deleteQnAQuestionResponse]. */
    fun deleteQuestion(quesId: String) {
        // Each call adds a new subscription without cancelling earlier ones, so two quick deletes
        // produce two full state sequences.
        disposables.add(deleteQnAQuestionsUseCase.deleteQuestion(quesId).toObservable()
            .map<DeleteQnAQuestionRepository.State> { DeleteQnAQuestionRepository.State.Loaded(it) }
            .onErrorReturn { DeleteQnAQuestionRepository.State.Failed(it) }
            .startWith(DeleteQnAQuestionRepository.State.Loading)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this)))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
