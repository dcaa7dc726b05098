/*
 * Loads sessions through the use case, passing refreshFromNetwork on, and subscribes a
 * ViewModelObserver built with this view model. handleSessionState maps each state onto the
 * LiveData fields. Loading sets isLoading, Response saves the data and then publishes it, Data
 * wraps cached data into the response shape, and Failure becomes an Error. Subscriptions stay in
 * disposables until onCleared clears them.
 */
package com.torritra.viewmodels.session

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.disposables.CompositeDisposable
import app.observer.ViewModelObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.mapping.SessionRepository
import app.mapping.SessionRepository.SessionState

class SessionViewModel(val sessionUserCase: SessionRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    val sessionResult = MutableLiveData<CommonResponse<SessionResponse>>()
    val mainStageResult = MutableLiveData<CommonResponse<FetchMainStageResponse>>()
    @JvmField
    val sessionResultCopy = MutableLiveData<CommonResponse<SessionResponse>>()
    @JvmField
    val sessionError = MutableLiveData<Error>()

    fun fetchSessions(refreshFromNetwork: Boolean, request: Request<SessionRequest>) {
        val disposable = sessionUserCase.fetchSessions(refreshFromNetwork, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        disposables.add(disposable)
    }

    /**
     * The when has no else branch, so a null state changes nothing. setValue must run on the main
     * thread, which fetchSessions arranges with observeOn.
     */
    fun handleSessionState(sessionState: SessionState?) {
        when (sessionState) {
            is SessionState.Loading -> isLoading.setValue(true)
            is SessionState.Response -> {
                // The save starts before the result is published. A response without success data
                // is still published but is not saved, because saveSession skips null.
                saveSession(sessionState.sessionResponse?.success?.data)
                sessionResult.setValue(sessionState.sessionResponse)
            }
            is SessionState.Data -> {
                // Cached data arrives bare, so it is wrapped in success.data to give sessionResult
                // observers the same shape as a network Response.
                val data = CommonResponse<SessionResponse>()
                val success = Success<SessionResponse>()
                success.data = sessionState.sessionResponse
                data.success = success
                sessionResult.setValue(data)
            }
            is SessionState.Failure -> {
                val error = Error()
                // For an HTTP error the status becomes the code string, so status 404 gives "404".
                // Any other Exception gets an empty code and its own message. A Throwable that is
                // not an Exception leaves the Error as it was constructed, and it is still posted.
                if (sessionState.error is HttpException) {
                    error.code = sessionState.error.code().toString()
                    error.message = sessionState.error.message()
                } else if (sessionState.error is Exception){
                    error.code = ""
                    error.message = sessionState.error.message
                }
                sessionError.setValue(error)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun saveSession(sessionResponse: SessionResponse?){
        if(sessionResponse!= null)
            // With both handlers empty, a failed save is dropped without reaching the global
            // RxJava error handler. The Disposable returned here is not kept.
            sessionUserCase.repository.saveSession(sessionResponse).subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
