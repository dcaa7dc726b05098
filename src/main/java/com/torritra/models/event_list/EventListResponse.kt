/*
 * Event list page: total pages and count; upcoming, ongoing and ended counts; and separate lists
 * of all events and of ongoing events.
 */
package com.torritra.models.event_list

class EventListResponse(
    var totalPage: Int? = null,
    var totalCount: Int? = null,
    var upcomingCount: Int? = null,
    var ongoingCount: Int? = null,
    var endedcount: Int? = null,
    var eventList: ArrayList<EventListItem>? = null,
    var ongoingEventList: ArrayList<EventListItem>? = null
)
