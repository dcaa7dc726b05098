package com.torritra.models.event_list

class EventListItem(
    var id: Int? = null,
    var name: String? = null
)
