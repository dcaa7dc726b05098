/*
 * Holds the injected Q&A question repository and the LiveData a caller observes, with no request
 * method of its own. loading and questionResponse are getters that return the same objects as
 * isLoading and createQnAQuestionResponse. @JvmField exposes the marked members to Java as plain
 * fields.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.CreateQnAQuestionResponse
import app.ui3.EventLiveData
import app.mapping.CreateQnAQuestionRepository
import io.reactivex.disposables.CompositeDisposable

class CreateQnAQuestionsViewModel(@JvmField val createQnAQuestionsUseCase: CreateQnAQuestionRepository): ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    val loading get() = isLoading
    val questionResponse get() = createQnAQuestionResponse
    val questionFailed = MutableLiveData<Boolean>()
    @JvmField
    val createQnAQuestionResponse = MutableLiveData<CommonResponse<CreateQnAQuestionResponse>>()
    val qnaCommonResponse = MutableLiveData<CommonResponse<Any>>()
    @JvmField
    val messageEvent: EventLiveData<Any> = EventLiveData()


    override fun onCleared() {

    }
}
