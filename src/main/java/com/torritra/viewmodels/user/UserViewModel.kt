/*
 * Checks for an app update through the user use case's repository. The answer goes to
 * appUpdateResponse and a failure goes to error. The call runs on the io scheduler, answers on the
 * main thread, and its subscription stays in compositeDisposable until onCleared clears it.
 * Nothing here sets loading.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecase.UserUseCase

class UserViewModel(@JvmField val userUseCase: UserUseCase) : ViewModel() {
    @JvmField val compositeDisposable = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val appUpdateResponse = MutableLiveData<CommonResponse<AppUpdateResponse>>()
    @JvmField val error = MutableLiveData<Error>()
    @JvmField val userResponse = MutableLiveData<CommonResponse<Any>>()

    /**
     * Sends the AppUpdateRequest to checkAppUpdate. The whole response, even one carrying an error
     * field, goes to appUpdateResponse.
     */
    fun fetchUserSettings(request: Request<AppUpdateRequest>) {
        compositeDisposable.add(
            userUseCase.repository.checkAppUpdate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ appUpdateResponse.value = it }, {
                    // An HTTP failure's status code becomes the Error code as text, so 500 gives
                    // "500", with the response message. Other failures get an empty code and the
                    // throwable's message.
                    error.value = if (it is HttpException) Error(it.code().toString(), it.message()) else Error("", it.message)
                })
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
