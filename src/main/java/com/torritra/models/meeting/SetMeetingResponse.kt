/*
 * Start and end times returned for a meeting as Long values.
 */
package com.torritra.models.meeting

class SetMeetingResponse(
    var meetingStartTime: Long? = null,
    var meetingEndTime: Long? = null
)
