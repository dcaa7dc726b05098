package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.common.base.b_2
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse

import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2

import ih.a_2

import app.mapping.MultiResponseMapper
import app.mapping.ApiResponseMapper

import profileusecase.BookmarkListResult

import app.observer.ViewModelObserver

class BookmarksListViewModel(val bookmarksListUseCase: BookmarkListResult
) : ViewModel() {

    val disposables: a_2 = a_2(0)

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    /**
     * Carries the bare BookmarkListResponse rather than a CommonResponse wrapper, unlike most
     * sibling view models.
     */
    val bookmarksListResult = MutableLiveData<BookmarkListResponse>()

    /**
     * Each call sends the given request again as a new pipeline registered with disposables. Two
     * calls issue two requests.
     */
    fun fetchBookmarks(request: Request<BookmarkListRequest>) {
        val source = bookmarksListUseCase.repository.bookmarkList(request).e()
        val mapped = k_2(source, MultiResponseMapper.CASE_12)
        b_2.a(
            m_2(mapped, ApiResponseMapper.MAPPER_18)
                .e(BookmarkListResult.Bookmarks.Transformer)
                .h(uh.a_2.b)
                .c(hh.a_2.a())
                .f(ViewModelObserver(this)),
            disposables
        )
    }
}
