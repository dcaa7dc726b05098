/*
 * A busy meeting slot: start and end millisecond strings, both raw and converted.
 */
package com.torritra.models.usermeeting

class BusySlotsItem(
    var meetingStartTimeMilli: String? = null,
    var meetingEndTimeMilli: String? = null,
    var convertedMeetingStartTimeMilli: String? = null,
    var convertedMeetingEndTimeMilli: String? = null
)
