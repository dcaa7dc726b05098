/*
 * Saves event lists to the cache, with the key chosen by whether the list is the one held in
 * ongoingEvents.
 */
package app.mapping

import com.torritra.models.event_list.EventListItem

import com.torritra.models.common.CommonResponse

class EventListRepository {
    @JvmField val apiService = LocalStore.api
    /**
     * Volatile, so a write on one thread is seen by the others.
     */
    @Volatile var ongoingEvents: List<EventListItem>? = null
    /**
     * Only the very instance held in ongoingEvents is saved as "ongoingEventList"; an equal copy
     * goes to "eventList". blockingAwait holds the calling thread until the save finishes.
     */
    fun updateEventList(list: List<EventListItem>) = LocalStore.save(if (list === ongoingEvents) "ongoingEventList" else "eventList", list).blockingAwait()
    interface State {
        class Loaded(@JvmField val response: List<EventListItem>) : State
        class Failure(@JvmField val throwable: Throwable) : State
    }
}
