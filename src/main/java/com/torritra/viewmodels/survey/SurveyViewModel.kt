/*
 * Holds a survey repository, a disposable container and LiveData for a loading flag, a survey
 * response and an error. No method here starts a call or writes these fields.
 */
package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.SurveyRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

class SurveyViewModel(val surveyRepository: SurveyRepository) : ViewModel() {
    val compositeDisposable = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val surveyResponse = MutableLiveData<CommonResponse<Any>>()
    @JvmField val error = MutableLiveData<Error>()
}
