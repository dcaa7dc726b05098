package com.torritra.models.chat

/** isBookmark YES lists only the people the user bookmarked; filters holds the chosen values per filter field. */
class AttendeeRequest(var isBookmark: String? = null, var filters: Map<String, List<String>>? = null)
