package com.torritra.models.statecall

/**
 * An image file name and a position string; the class is open, so subclasses may extend it.
 */
open class EventDataItem(
    var imgFileName: String? = null,
    var position: String? = null
)
