/*
 * A bookmark page split by kind into exhibitors, attendees and speakers, with the total page
 * count; speakers reuse SpeakersItem.
 */
package com.torritra.models.profile

import com.torritra.models.speakers.SpeakersItem

class BookmarkListResponse(
    var totalPages: Int? = null,
    var exhibitor: List<ExhibitorItem>? = null,
    var attendee: List<AttendeeItem>? = null,
    var speaker: List<SpeakersItem>? = null
)
