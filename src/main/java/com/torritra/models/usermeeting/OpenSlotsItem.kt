/*
 * An open slot's start and end as millisecond strings.
 */
package com.torritra.models.usermeeting

class OpenSlotsItem(
    var startMilli: String? = null,
    var endMilli: String? = null
)
