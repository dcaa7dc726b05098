package com.torritra.models.statecall

class EventDataItem(
    var imgFileName: String? = null,
    var position: String? = null
)
