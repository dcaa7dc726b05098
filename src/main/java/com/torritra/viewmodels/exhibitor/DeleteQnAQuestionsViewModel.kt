package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.DeleteQnAQuestionResponse
import app.ui3.EventLiveData
import app.mapping.DeleteQnAQuestionRepository
import io.reactivex.disposables.CompositeDisposable

/**
 * State for deleting a QnA question: a loading flag, the wrapped DeleteQnAQuestionResponse and a
 * message event read by observers.
 */
class DeleteQnAQuestionsViewModel(private val deleteQnAQuestionsUseCase: DeleteQnAQuestionRepository): ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val deleteQnAQuestionResponse = MutableLiveData<CommonResponse<DeleteQnAQuestionResponse>>()
    @JvmField
    val messageEvent: EventLiveData<Any> = EventLiveData()


    override fun onCleared() {

    }
}
