/*
 * Event in a list: numeric id and name, plus EventDataItem's members.
 */
package com.torritra.models.event_list

import com.torritra.models.statecall.EventDataItem

class EventListItem(
    var id: Int? = null,
    var name: String? = null
) : EventDataItem()
