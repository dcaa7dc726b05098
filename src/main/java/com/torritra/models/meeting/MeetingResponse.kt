/*
 * Meetings reply; the list and page count sit under meetings.
 */
package com.torritra.models.meeting

class MeetingResponse(
    var meetings: Meetings? = null
)
