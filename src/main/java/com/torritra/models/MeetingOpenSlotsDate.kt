/*
 * A date's open meeting slot window, with start and end as Long values.
 */
package com.torritra.models

import java.util.Date

class MeetingOpenSlotsDate(
    var startTime: Long? = null,
    var endTime: Long? = null,
    var date: Date? = null
)
