/*
 * One page of scheduled meetings with total pages.
 */
package com.torritra.models.meeting

class Meetings(
    var listitem: ArrayList<ListSchedule>? = null,
    var totalPages: Int? = null
)
