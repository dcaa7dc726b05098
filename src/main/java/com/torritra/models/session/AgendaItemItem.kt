/*
 * One agenda entry: numeric id, title and description.
 */
package com.torritra.models.session

class AgendaItemItem(
    var agendaId: Int? = null,
    var title: String? = null,
    var description: String? = null
)
