/*
 * Session lists: the full agenda and the live agenda entries.
 */
package com.torritra.models.session

class SessionResponse(
    var agenda: List<AgendaItemItem>? = null,
    var liveAgenda: List<LiveAgendaItem?>? = null
)
