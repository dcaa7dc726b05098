/*
 * Meeting availability: busy slots, overall start and end, and MeetingSettings, which wraps the
 * open slots.
 */
package com.torritra.models.usermeeting

class UserMeetingResponse(
    var busySlots: ArrayList<BusySlotsItem>? = null,
    var startTimeMilli: String? = null,
    var endTimeMilli: String? = null,
    var meetingSettings: MeetingSettings? = null
)

class MeetingSettings(var openSlots: ArrayList<OpenSlotsItem>? = null)
