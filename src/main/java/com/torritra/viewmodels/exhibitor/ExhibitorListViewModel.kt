/*
 * Loads the exhibitor list through the injected repository's execute and passes results to a
 * ResultObserver built with this ViewModel. It can also store a response through the repository.
 * The Disposable of each load is remembered in fetch and disposed when the next load starts, so
 * only the newest load stays live. onCleared clears every tracked subscription.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.annotation.SuppressLint
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorListResponse
import livedata.PagedLiveData
import app.observer.ResultObserver
import app.mapping.ExhibitorListRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ExhibitorListViewModel(private val exhibitorListUseCase: ExhibitorListRepository): ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val exhibitorListPagedResponse = PagedLiveData<CommonResponse<ExhibitorListResponse>>()
    @JvmField
    val exhibitorListResponse = MutableLiveData<CommonResponse<ExhibitorListResponse>>()
    @JvmField
    val errorResponse = MutableLiveData<com.torritra.models.error.Error>()

    /**
     * Subscription of the latest loadExhibitors call; it is null until the first call, so the safe
     * call below skips disposal then.
     */
    private var fetch: Disposable? = null

    /**
     * The choice between refresh and stored data is left to the use case's execute. Results reach
     * a ResultObserver built with this ViewModel; a request still on its way is dropped.
     */
    fun loadExhibitors(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        // The disposed subscription stays in disposables, and disposing it again when the
        // container is cleared has no further effect.
        fetch?.dispose()
        disposables.add(
            exhibitorListUseCase.execute(refresh, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this)).also { fetch = it }
        )
    }


    /**
     * Saving runs on the io scheduler with empty success and error callbacks. The caller learns
     * nothing about the outcome, and the subscription is not added to disposables.
     */
    @SuppressLint("CheckResult")
    fun saveExhibitors(response: ExhibitorListResponse) {
        exhibitorListUseCase.repository.save(response)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
