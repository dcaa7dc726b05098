package com.torritra.models.meeting

class ListSchedule(
    var requestedBy: String? = null,
    var target: String? = null
)
