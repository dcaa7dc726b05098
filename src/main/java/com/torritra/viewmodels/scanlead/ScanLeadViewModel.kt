/*
 * Sends a scanned code to the server. The answer goes to scanLeadResponse; a failure goes to error
 * with an empty code and the throwable's message. The subscription is cleared in onCleared.
 */
package com.torritra.viewmodels.scanlead

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.LocalStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ScanLeadViewModel : ViewModel() {
    val disposables = CompositeDisposable()
    val scanLeadResponse = MutableLiveData<CommonResponse<Any>>()
    val error = MutableLiveData<Error>()

    /** Sends the scanned badge code; the server answers with the lead's userId. */
    fun scanLead(code: String) {
        // The body is the one-entry map {"code": code}; the code is not checked here, so an empty
        // one is sent as it is.
        disposables.add(
            LocalStore.api.scanLead(Request(Payload(mapOf("code" to code))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ scanLeadResponse.value = it }, { error.value = Error("", it.message) })
        )
    }

    override fun onCleared() {
        // Cancels a scan still in flight.
        disposables.clear()
        super.onCleared()
    }
}
