/*
 * Holds LiveData for a loading flag, the session response and an Error, plus a
 * CompositeDisposable. This class itself starts no loads and writes to none of these fields.
 */
package com.torritra.viewmodels.mysession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.mysession.MySessionResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.MySessionRepository

class MySessionViewModel(@JvmField val mySessionUseCase: MySessionRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val sessionResponse = MutableLiveData<CommonResponse<MySessionResponse>>()
    @JvmField
    val sessionError = MutableLiveData<Error>()

    override fun onCleared() {
    }

}
