/*
 * Sets a meeting's status, with a reason that may be null.
 */
package com.torritra.models.meeting

class MeetingInteractionRequest(
    var meetingId: String? = null,
    var status: String? = null,
    var reason: String? = null
)
