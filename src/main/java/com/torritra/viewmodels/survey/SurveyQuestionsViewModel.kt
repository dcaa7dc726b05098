package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.SurveyQuestionsRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

class SurveyQuestionsViewModel(val surveyQuestionsUseCase: SurveyQuestionsRepository) : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val questionsResponse = MutableLiveData<CommonResponse<Any>>()
    @JvmField val saveResponse = MutableLiveData<CommonResponse<Any>>()
    @JvmField val error = MutableLiveData<Error>()
}
