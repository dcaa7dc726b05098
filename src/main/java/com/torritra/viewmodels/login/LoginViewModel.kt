/*
 * Each public method wraps its request as Request(Payload(request)), picks the matching
 * LocalStore.api call, and hands it to call() with its LiveData. call() runs the request on the io
 * scheduler and delivers on the main thread. A failure goes to error, with the HTTP status code
 * when there is one. SignUpActivity observes signUpResponse and error. Subscriptions collect in
 * compositeDisposable until onCleared.
 */
package com.torritra.viewmodels.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.LocalStore
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.login.LoginRequest
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.PasswordRequest
import com.torritra.models.login.SignUpRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Sign-in, sign-up and passwords against the server; each answer goes to its LiveData, a failed call to [error]. */
class LoginViewModel : ViewModel() {
    val compositeDisposable = CompositeDisposable()
    val codeSentResponse = MutableLiveData<CommonResponse<Any>>()
    val loginResponse = MutableLiveData<CommonResponse<LoginResponse>>()
    /**
     * Observed by SignUpActivity through a ResponseDispatcher.
     */
    val signUpResponse = MutableLiveData<CommonResponse<LoginResponse>>()
    val setPasswordResponse = MutableLiveData<CommonResponse<LoginResponse>>()
    val changePasswordResponse = MutableLiveData<CommonResponse<Any>>()
    val resetLinkResponse = MutableLiveData<CommonResponse<Any>>()
    /**
     * Shared by all six calls; a failure from any of them lands here.
     */
    val error = MutableLiveData<Error>()

    fun sendLoginCode(request: LoginRequest) = call(LocalStore.api.sendLoginCode(Request(Payload(request))), codeSentResponse)

    fun loginWithCode(request: LoginRequest) = call(LocalStore.api.loginWithCode(Request(Payload(request))), loginResponse)

    fun signUp(request: SignUpRequest) = call(LocalStore.api.signUp(Request(Payload(request))), signUpResponse)

    fun setPassword(request: PasswordRequest) = call(LocalStore.api.setPassword(Request(Payload(request))), setPasswordResponse)

    fun changePassword(request: PasswordRequest) = call(LocalStore.api.changePassword(Request(Payload(request))), changePasswordResponse)

    fun sendResetLink(request: LoginRequest) = call(LocalStore.api.sendResetLink(Request(Payload(request))), resetLinkResponse)

    /**
     * The shared T ties each call's reply type to its LiveData, so a call can only feed a matching
     * field.
     */
    private fun <T> call(single: Single<T>, result: MutableLiveData<T>) {
        compositeDisposable.add(
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result.value = it }, {
                    // An HttpException keeps its status code as text, e.g. "401". Other failures
                    // get an empty code and the throwable's message.
                    error.value = if (it is HttpException) Error(it.code().toString(), it.message()) else Error("", it.message)
                })
        )
    }

    override fun onCleared() {
        // Cancels calls still in flight when the ViewModel is cleared.
        compositeDisposable.clear()
    }
}
