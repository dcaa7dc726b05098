/*
 * Fetches pages of events through the repository's api service and saves event lists back through
 * the repository. fetchEventList posts the full response to eventListResponse and copies the
 * ongoing events into the repository, cancelling any page request still pending. updateEventList
 * runs the save off the main thread and ignores its completion.
 */
package com.torritra.viewmodels.event_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.dispatch2.CallbackDispatcher
import app.mapping.EventListRepository

class EventListViewModel(private val eventListUseCase: EventListRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()
    val repository get() = eventListUseCase

    val eventListResponse: MutableLiveData<CommonResponse<EventListResponse>> = MutableLiveData()
    val eventList: MutableLiveData<List<EventListItem>> = MutableLiveData()
    @JvmField
    val selectedEvent: MutableLiveData<EventListItem> = MutableLiveData()
    val error: MutableLiveData<Error> = MutableLiveData()
    /**
     * errorData returns the same LiveData object as error.
     */
    val errorData get() = error

    fun saveEvents(list: List<EventListItem>) = updateEventList(list)

    /**
     * Holds the latest fetchEventList subscription; it is also kept in disposables.
     */
    private var fetch: Disposable? = null

    /** [type] is an EventListType name; pages count from 1. A page still on its way is dropped. */
    fun fetchEventList(page: Int, type: String) {
        fetch?.dispose()
        // The payload is a map such as page to 2 plus the type name; on success the ongoing
        // events, or null if any level is missing, are stored in the repository before the
        // response is posted, and a failure is wrapped in EventListRepository.State.Failure and
        // handed to a CallbackDispatcher built on this view model.
        disposables.add(
            eventListUseCase.apiService.getEventList(Request(Payload(mapOf("page" to page, "type" to type))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ eventListUseCase.ongoingEvents = it.success?.data?.ongoingEventList; eventListResponse.value = it }, { CallbackDispatcher(this).accept(EventListRepository.State.Failure(it)) }).also { fetch = it }
        )
    }

    fun updateEventList(listDummy: List<EventListItem>) {
        disposables.add(
            // Runs the update on the io scheduler; completion needs no handling
            Completable.fromCallable { eventListUseCase.updateEventList(listDummy) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {}
        )
    }

}
