package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse
import events.MessageEvent
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.observer.ViewModelObserver
import app.mapping.ExhibitorRemoveBookMarkListUseCase
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The constructor property has the same name as its type, so in expressions that name resolves to
 * the property. For that reason, State classes below are written fully qualified.
 */
class ExhibitorRemoveBookMarkViewModel(private val ExhibitorRemoveBookMarkListUseCase: ExhibitorRemoveBookMarkListUseCase): ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val exhibitorRemoveBookmarkResponse = MutableLiveData<CommonResponse<ExhibitorRemoveBookmarkResponse>>()
    val messageEvent: MessageEvent<Any> = MessageEvent()

    // Emits Loading first; a refresh clears stored data and fetches from the server, otherwise stored data is used.
    fun removeBookmarks(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        val o: Observable<ExhibitorRemoveBookMarkListUseCase.State> = when (refresh) {
            true -> {
                // Stored data is deleted at call time, before the fetch stream is built. The
                // request is used only on this refresh path.
                this.ExhibitorRemoveBookMarkListUseCase.repository.delete()
                ObservableOnErrorReturn(
                    ObservableMap(this.ExhibitorRemoveBookMarkListUseCase.repository.fetch(request).e()) { app.mapping.ExhibitorRemoveBookMarkListUseCase.State.Response(it) },
                    { app.mapping.ExhibitorRemoveBookMarkListUseCase.State.Error }
                ).e(app.mapping.ExhibitorRemoveBookMarkListUseCase.State.Loading)
            }

            else -> ObservableOnErrorReturn(
                ObservableMap(this.ExhibitorRemoveBookMarkListUseCase.repository.load().g()) { app.mapping.ExhibitorRemoveBookMarkListUseCase.State.Bookmark(it) },
                { app.mapping.ExhibitorRemoveBookMarkListUseCase.State.Error }
            ).e(app.mapping.ExhibitorRemoveBookMarkListUseCase.State.Loading)
        }

        // States go to a ViewModelObserver built with this ViewModel, and the subscription is
        // passed along with disposables.
        disposables.add(o.h(Schedulers.io()).c(AndroidSchedulers.mainThread()).f(ViewModelObserver(this)))

    }

    override fun onCleared() {

    }
}
