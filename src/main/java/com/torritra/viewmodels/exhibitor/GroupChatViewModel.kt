/*
 * Runs group chat requests (pinning a message, loading the chat list, tag suggestions and mention
 * hover details) on the IO scheduler and delivers results on the main thread. Most methods convert
 * the repository result to an observable, map it to a state, turn a failure into a state value,
 * put a Loading state first, and hand the stream to a consumer object that receives this view
 * model. fetchGroupChat differs: it writes groupChatListResponse or errorLiveData directly and
 * emits no Loading state. All subscriptions share one CompositeDisposable, disposed in onCleared.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.observers.ViewModelIndexConsumer
import app.observers.ViewModelResultConsumer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Request
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.virtualBooth.GroupChatDeleteResponse
import com.torritra.models.virtualBooth.GroupChatListResponse
import com.torritra.models.virtualBooth.GroupChatPinUnpinResponse
import com.torritra.theme.views.MentionTextView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.mapping.DataMappers
import app.mapping.ErrorFallbacks
import app.mapping.ErrorMappers
import app.mapping.GroupChatResult
import app.mapping.ResponseMappers
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui3.EventLiveData
import app.dispatch3.DispatchConsumer

class GroupChatViewModel(val useCase: GroupChatResult) : ViewModel() {

    /**
     * Every subscription started here is added to this container. After onCleared disposes it, any
     * later add disposes its subscription at once.
     */
    val disposable = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()

    val groupChatListResponse = MutableLiveData<CommonResponse<GroupChatListResponse>>()

    val dataResponse = MutableLiveData<CommonResponse<DataCommonResponse>>()

    val deleteResponse = MutableLiveData<CommonResponse<GroupChatDeleteResponse>>()

    val pinUnpinResponse = MutableLiveData<CommonResponse<GroupChatPinUnpinResponse>>()

    val errorLiveData = MutableLiveData<com.torritra.models.error.Error>()



    /**
     * Loading is always emitted ahead of the pin result. The message id goes to the repository
     * together with the request.
     */
    fun pinMessage(request: Request<*>, id: Int) {
        // ObservableMap and ObservableOnErrorReturn are the operators behind map and
        // onErrorReturn. An upstream failure therefore becomes a mapped state value instead of
        // reaching the consumer as an error.
        disposable.add(
            ObservableOnErrorReturn(
                ObservableMap(useCase.repository.pinMessage(request, id).toObservable(), ResponseMappers.pinMapper),
                ErrorMappers.pinErrorHandler
            ).startWith(GroupChatResult.PinState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelIndexConsumer(this, 1))
        )
    }

    /**
     * This is the same call as pinMessage, with request and id passed through unchanged.
     */
    fun performAction(request: Request<*>, id: Int) = pinMessage(request, id)
    fun fetchGroupChat(request: Request<com.torritra.models.virtualBooth.LiveChatRequest>) {
        // A success replaces groupChatListResponse. A failure puts the throwable's message into a
        // new Error on errorLiveData.
        disposable.add(useCase.repository.getGroupChat(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ groupChatListResponse.value = it }, { errorLiveData.value = com.torritra.models.error.Error("", it.message) }))
    }
    /**
     * Both getters return the same LiveData objects as pinUnpinResponse and errorLiveData, not
     * copies, so observers of either name see the same values.
     */
    val responseData get() = pinUnpinResponse
    val errorData get() = errorLiveData

    val objectResponse = MutableLiveData<CommonResponse<Any>>()

    /**
     * Tag suggestions use the DataMappers and ErrorFallbacks handlers. Pin and hover use
     * ResponseMappers and ErrorMappers, so a change to one pair leaves the other untouched.
     */
    fun loadTagSuggestions(request: Request<TagSuggestionRequest>) {
        // The pipeline has the same shape as pinMessage, except that this consumer gets index 0
        // where pinMessage passes 1.
        disposable.add(
            ObservableOnErrorReturn(
                ObservableMap(useCase.repository.getTagSuggestions(request).toObservable(), DataMappers.tagSuggestionMapper),
                ErrorFallbacks.tagSuggestionErrorHandler
            ).startWith(GroupChatResult.TagSuggestionState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelResultConsumer(this, 0))
        )
    }

    val tagSuggestionsResponse = MutableLiveData<CommonResponse<TagSuggestionsResponse>>()

    val entityHoverResponse = EventLiveData<EntityHoverResponse>()

    /**
     * The tag is given to the consumer rather than to the repository call. Each hover subscription
     * carries its own segment, even when several are in flight.
     */
    fun fetchHoverEntity(request: Request<HoverRequest>, tag: MentionTextView.MentionSegment) {
        // The Loading state and the hover result both reach the same DispatchConsumer, so both are
        // handled with the tag given to this call.
        disposable.add(
            ObservableOnErrorReturn(
                ObservableMap(useCase.repository.getEntityHover(request).toObservable(), ResponseMappers.hoverMapper),
                ErrorMappers.hoverErrorHandler
            ).startWith(GroupChatResult.HoverState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DispatchConsumer(this, tag))
        )
    }

    override fun onCleared() {
        // Disposing before super.onCleared stops pending requests from delivering results to their
        // consumers.
        disposable.dispose()
        super.onCleared()
    }
}
