/*
 * One page of scheduled agenda items, with total pages.
 */
package com.torritra.models.mysession

import com.torritra.models.session.AgendaItemItem

class MySessionResponse(
    var scheduleAgenda: ArrayList<AgendaItemItem>? = null,
    var totalPages: Int? = null
)
