/*
 * A live agenda entry wrapping one AgendaItemItem as agendaInfo.
 */
package com.torritra.models.session

class LiveAgendaItem(
    var agendaInfo: AgendaItemItem? = null
)
