/*
 * Removes exhibitor bookmarks on the server, or reads stored bookmark data, through the injected
 * use case's repository. States go to a ViewModelObserver built with this ViewModel. A server
 * answer is wrapped as Loaded and stored data as Data. An error on either path becomes Failed with
 * its throwable, so the stream does not end in an error. Subscriptions share one
 * CompositeDisposable that onCleared clears.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse
import app.ui3.EventLiveData
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.observer.ViewModelObserver
import app.mapping.ExhibitorRemoveBookMarkListUseCase
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The property has the same name as its type. Inside the class, expressions write the state types
 * with the full app.mapping package, and this. names the property.
 */
class ExhibitorRemoveBookMarkViewModel(private val ExhibitorRemoveBookMarkListUseCase: ExhibitorRemoveBookMarkListUseCase): ViewModel() {
    fun getExhibitorRemoveBookMarkListUseCase() = ExhibitorRemoveBookMarkListUseCase


    private val disposables: CompositeDisposable = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val exhibitorRemoveBookmarkResponse = MutableLiveData<CommonResponse<ExhibitorRemoveBookmarkResponse>>()
    val messageEvent: EventLiveData<Any> = EventLiveData()

    // Emits Loading first; a refresh clears stored data and fetches from the server, otherwise stored data is used.
    fun removeBookmarks(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        val o: Observable<ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState> = when (refresh) {
            true -> {
                // delete is called while the stream is built, before fetch is subscribed, and its
                // return value is not used.
                this.ExhibitorRemoveBookMarkListUseCase.repository.delete()
                ObservableOnErrorReturn(
                    ObservableMap(this.ExhibitorRemoveBookMarkListUseCase.repository.fetch(request).toObservable()) { app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState.Loaded(it) },
                    { app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState.Failed(it) }
                ).startWith(app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState.Loading)
            }

            else -> ObservableOnErrorReturn(
                ObservableMap(this.ExhibitorRemoveBookMarkListUseCase.repository.load().toObservable()) { app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState.Data(it) },
                { app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState.Failed(it) }
            ).startWith(app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState.Loading)
        }

        // Each call adds a subscription, and a previous call that is still running is not
        // cancelled.
        disposables.add(o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ViewModelObserver(this)))

    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
