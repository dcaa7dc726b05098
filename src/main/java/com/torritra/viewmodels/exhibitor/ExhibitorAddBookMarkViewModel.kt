package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.b_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorBookmarkResponse
import com.torritra.models.virtualBooth.ExhibitorListRequest
import events.MessageEvent
import gh.g_2
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import app.observer.ViewModelObserver
import app.mapping.ExhibitorAddBookMarkListUseCase

class ExhibitorAddBookMarkViewModel(private val exhibitorAddBookMarkListUseCase: ExhibitorAddBookMarkListUseCase): ViewModel() {

    private val disposables: ih.a_2 = ih.a_2()
    val isLoading = MutableLiveData<Boolean>()
    val exhibitorBookmarkResponse = MutableLiveData<CommonResponse<ExhibitorBookmarkResponse>>()
    val messageEvent: MessageEvent<Any> = MessageEvent()

    // Emits Loading first, then either the server result (refresh) or the stored data.
    fun loadBookmarks(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        // The request is used only when refresh is true. A server result is wrapped as
        // State.Response and a stored result as State.Bookmark. No stored data is deleted before
        // the fetch.
        val o: g_2<ExhibitorAddBookMarkListUseCase.State> = when (refresh) {
            true -> m_2(
                k_2(exhibitorAddBookMarkListUseCase.repository.fetch(request).e()) { ExhibitorAddBookMarkListUseCase.State.Response(it) },
                { ExhibitorAddBookMarkListUseCase.State.Error }
            ).e(ExhibitorAddBookMarkListUseCase.State.Loading)
            else -> m_2(
                k_2(exhibitorAddBookMarkListUseCase.repository.load().g()) { ExhibitorAddBookMarkListUseCase.State.Bookmark(it) },
                { ExhibitorAddBookMarkListUseCase.State.Error }
            ).e(ExhibitorAddBookMarkListUseCase.State.Loading)
        }

        // Every state goes to a ViewModelObserver built with this ViewModel, and the subscription
        // is passed along with disposables.
        b_2.a(o.h(uh.a_2.b).c(hh.a_2.a()).f(ViewModelObserver(this)), disposables)

    }

    override fun onCleared() {

    }

}
