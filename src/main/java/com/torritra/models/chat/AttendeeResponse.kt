/*
 * One page of attendees with total pages; the list defaults to empty.
 */
package com.torritra.models.chat

class AttendeeResponse(var totalPages: Int? = null, var attendees: List<Attendees> = ArrayList())
