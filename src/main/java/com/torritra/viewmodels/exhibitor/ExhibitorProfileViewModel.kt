/*
 * Loads one exhibitor's details through the injected repository's fetch and hands each value it
 * emits to a ResultObserver built with this ViewModel. Work runs on the io scheduler and delivery
 * happens on the main thread. Subscriptions collect in one CompositeDisposable that onCleared
 * clears, and a new load does not cancel an earlier one.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorDetailResponse
import app.ui3.EventLiveData
import app.mapping.ExhibitorProfileRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.observer.ResultObserver

class ExhibitorProfileViewModel (@JvmField val exhibitorProfileUseCase: ExhibitorProfileRepository): ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val exhibitorDetailResponse = MutableLiveData<CommonResponse<ExhibitorDetailResponse>>()
    @JvmField
    val messageEvent: EventLiveData<Any> = EventLiveData()

    /**
     * No Loading start or error mapping is added here, so the observer receives exactly what fetch
     * emits.
     */
    fun loadProfile(request: Request<ExhibitorListRequest>) {
        disposables.add(exhibitorProfileUseCase.fetch(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ResultObserver(this)))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()

    }
}
