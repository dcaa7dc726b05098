/*
 * Loads the user's bookmark list and keeps a handle on the latest load. The response is mapped by
 * MultiResponseMapper.CASE_12, and errors are turned into a value by ApiResponseMapper.MAPPER_18.
 * The Bookmarks Transformer is emitted first, and the states reach ViewModelObserver on the main
 * thread. Unlike several of its neighbours, bookmarksListResult holds the response itself rather
 * than a CommonResponse wrapper.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse

import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import app.mapping.MultiResponseMapper
import app.mapping.ApiResponseMapper

import profileusecase.BookmarkListResult

import app.observer.ViewModelObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class BookmarksListViewModel(val bookmarksListUseCase: BookmarkListResult
) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val bookmarksListResult = MutableLiveData<BookmarkListResponse>()

    /**
     * This is the subscription of the newest fetchBookmarks call, and is null until the first
     * call. fetchBookmarks disposes it before starting the next load.
     */
    private var fetch: Disposable? = null

    /**
     * Each call sends the given request again as a new pipeline registered with disposables. Two
     * calls issue two requests, and the first is dropped if it is still on its way.
     */
    fun fetchBookmarks(request: Request<BookmarkListRequest>) {
        fetch?.dispose()
        val source = bookmarksListUseCase.repository.bookmarkList(request).toObservable()
        val mapped = ObservableMap(source, MultiResponseMapper.CASE_12)
        // The also block records the subscription in fetch. The same object goes into disposables,
        // so onCleared clears it too.
        disposables.add(
            ObservableOnErrorReturn(mapped, ApiResponseMapper.MAPPER_18)
                .startWith(BookmarkListResult.Bookmarks.Transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)).also { fetch = it }
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
