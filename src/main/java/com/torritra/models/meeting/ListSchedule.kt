/*
 * One scheduled meeting: id, requester and target ids, status, start and end times, and both
 * users' Attendees details.
 */
package com.torritra.models.meeting

import com.torritra.models.chat.Attendees

class ListSchedule(
    var meetingId: String? = null,
    var requestedBy: String? = null,
    var target: String? = null,
    var status: String? = null,
    var meetingStartTime: Long? = null,
    var meetingEndTime: Long? = null,
    var requestedByUser: Attendees? = null,
    var targetUser: Attendees? = null
)
