/*
 * Loads exhibitor bookmark data from the server or from what the repository has stored, and
 * delivers it as states to a ViewModelObserver built with this ViewModel. The refresh flag picks
 * the source: a server answer is wrapped as Loaded and stored data as Data. An error on either
 * path becomes Failed with its throwable. Work runs on the io scheduler and results are observed
 * on the main thread, and onCleared clears the shared CompositeDisposable.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorBookmarkResponse
import com.torritra.models.virtualBooth.ExhibitorListRequest
import app.ui3.EventLiveData
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.observer.ViewModelObserver
import app.mapping.ExhibitorAddBookMarkListUseCase
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ExhibitorAddBookMarkViewModel(private val exhibitorAddBookMarkListUseCase: ExhibitorAddBookMarkListUseCase): ViewModel() {
    fun getExhibitorAddBookMarkListUseCase() = exhibitorAddBookMarkListUseCase


    private val disposables: CompositeDisposable = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val exhibitorBookmarkResponse = MutableLiveData<CommonResponse<ExhibitorBookmarkResponse>>()
    val messageEvent: EventLiveData<Any> = EventLiveData()

    // Emits Loading first, then either the server result (refresh) or the stored data.
    fun loadBookmarks(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        // Building ObservableOnErrorReturn and ObservableMap directly gives the same chain as map
        // followed by onErrorReturn. For example, refresh = true with a failing fetch yields
        // Loading, then Failed.
        val o: Observable<ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState> = when (refresh) {
            true -> ObservableOnErrorReturn(
                ObservableMap(exhibitorAddBookMarkListUseCase.repository.fetch(request).toObservable()) { ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Loaded(it) },
                { ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Failed(it) }
            ).startWith(ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Loading)
            else -> ObservableOnErrorReturn(
                ObservableMap(exhibitorAddBookMarkListUseCase.repository.load().toObservable()) { ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Data(it) },
                { ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Failed(it) }
            ).startWith(ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Loading)
        }

        // Each call adds another subscription without disposing earlier ones, so overlapping loads
        // can each deliver their states.
        disposables.add(o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ViewModelObserver(this)))

    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
