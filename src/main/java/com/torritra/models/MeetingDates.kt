/*
 * A meeting day choice; hasOpenSlots stays true unless it is cleared.
 */
package com.torritra.models

class MeetingDates(
    var isSelected: Boolean = false,
    var openSlotsDate: MeetingOpenSlotsDate? = null,
    var hasOpenSlots: Boolean = true
)
