/*
 * Meetings request for one page; page stays null unless set.
 */
package com.torritra.models.meeting

class MeetingRequest(var page: Int? = null)
