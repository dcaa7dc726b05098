package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.b_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse
import events.MessageEvent
import gh.g_2
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import app.observer.ViewModelObserver
import app.mapping.ExhibitorRemoveBookMarkListUseCase

/**
 * The constructor property has the same name as its type, so in expressions that name resolves to
 * the property. For that reason, State classes below are written fully qualified.
 */
class ExhibitorRemoveBookMarkViewModel(private val ExhibitorRemoveBookMarkListUseCase: ExhibitorRemoveBookMarkListUseCase): ViewModel() {

    private val disposables: ih.a_2 = ih.a_2()
    val isLoading = MutableLiveData<Boolean>()
    val exhibitorRemoveBookmarkResponse = MutableLiveData<CommonResponse<ExhibitorRemoveBookmarkResponse>>()
    val messageEvent: MessageEvent<Any> = MessageEvent()

    // Emits Loading first; a refresh clears stored data and fetches from the server, otherwise stored data is used.
    fun removeBookmarks(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        val o: g_2<ExhibitorRemoveBookMarkListUseCase.State> = when (refresh) {
            true -> {
                // Stored data is deleted at call time, before the fetch stream is built. The
                // request is used only on this refresh path.
                this.ExhibitorRemoveBookMarkListUseCase.repository.delete()
                m_2(
                    k_2(this.ExhibitorRemoveBookMarkListUseCase.repository.fetch(request).e()) { app.mapping.ExhibitorRemoveBookMarkListUseCase.State.Response(it) },
                    { app.mapping.ExhibitorRemoveBookMarkListUseCase.State.Error }
                ).e(app.mapping.ExhibitorRemoveBookMarkListUseCase.State.Loading)
            }

            else -> m_2(
                k_2(this.ExhibitorRemoveBookMarkListUseCase.repository.load().g()) { app.mapping.ExhibitorRemoveBookMarkListUseCase.State.Bookmark(it) },
                { app.mapping.ExhibitorRemoveBookMarkListUseCase.State.Error }
            ).e(app.mapping.ExhibitorRemoveBookMarkListUseCase.State.Loading)
        }

        // States go to a ViewModelObserver built with this ViewModel, and the subscription is
        // passed along with disposables.
        b_2.a(o.h(uh.a_2.b).c(hh.a_2.a()).f(ViewModelObserver(this)), disposables)

    }

    override fun onCleared() {

    }
}
