/*
 * Runs the survey question fetch and the answer save as Rx streams of states. Each call maps the
 * API answer to a state, replaces a failure with a failed state and emits a loading state first.
 * The work runs on the io scheduler and is delivered on the main thread. The two calls use
 * different state types and subscribers: fetchSurveyQuestions uses SurveyQuestionsState with
 * ViewModelStateConsumer, and saveSurvey uses SurveyQuestionsRepository.State with ResultObserver.
 * Both subscriptions go into compositeDisposable.
 */
package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.SurveyQuestionsRepository
import app.mapping.SurveyQuestionsRepository.SurveyQuestionsState
import app.observer.ResultObserver
import app.observers.ViewModelStateConsumer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.survey.SurveyAnswerRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SurveyQuestionsViewModel(val surveyQuestionsUseCase: SurveyQuestionsRepository) : ViewModel() {
    val compositeDisposable = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val questionsResponse = MutableLiveData<CommonResponse<Any>>()
    @JvmField val saveResponse = MutableLiveData<CommonResponse<Any>>()
    @JvmField val error = MutableLiveData<Error>()

    /**
     * The unchecked cast widens the typed answer to CommonResponse<Any> so it fits
     * SurveyQuestionsState.Response.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchSurveyQuestions(request: Request<Int>) {
        compositeDisposable.add(surveyQuestionsUseCase.apiService.getSurveyQuestions(request).toObservable()
            .map<SurveyQuestionsState> { SurveyQuestionsState.Response(it as CommonResponse<Any>) }
            .onErrorReturn { SurveyQuestionsState.Error(it) }
            .startWith(SurveyQuestionsState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelStateConsumer(this)))
    }

    fun saveSurvey(request: Request<SurveyAnswerRequest>) {
        compositeDisposable.add(surveyQuestionsUseCase.apiService.saveSurveyAnswers(request).toObservable()
            .map<SurveyQuestionsRepository.State> { SurveyQuestionsRepository.State.Loaded(it) }
            .onErrorReturn { SurveyQuestionsRepository.State.Failed(it) }
            .startWith(SurveyQuestionsRepository.State.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this)))
    }

    override fun onCleared() {
        // Clearing disposes pending calls, so no state reaches the subscribers after the view
        // model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
