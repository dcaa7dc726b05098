/*
 * Stores every fetched response in eventListResponse first. It then posts the response's error to
 * error, or passes the event list to a new ViewModelObserver. That list is empty when success,
 * data or the list is null.
 */
package consumers

import app.observer.ViewModelObserver
import com.torritra.models.common.CommonResponse
import com.torritra.models.event_list.EventListResponse
import com.torritra.viewmodels.event_list.EventListViewModel
import io.reactivex.functions.Consumer

/** Publishes the fetched events list, or the response's error. */
class EventListConsumer(val viewModel: EventListViewModel) : Consumer<CommonResponse<EventListResponse>> {
    override fun accept(response: CommonResponse<EventListResponse>) {
        viewModel.eventListResponse.value = response
        if (response.error != null) viewModel.error.value = response.error
        else ViewModelObserver(viewModel).accept(response.success?.data?.eventList.orEmpty())
    }
}
