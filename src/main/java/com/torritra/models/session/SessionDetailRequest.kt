/*
 * Session detail query keyed by a string agenda id.
 */
package com.torritra.models.session

class SessionDetailRequest(var agendaId: String? = null)
