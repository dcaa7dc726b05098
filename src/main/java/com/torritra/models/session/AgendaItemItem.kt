package com.torritra.models.session

class AgendaItemItem(
    var agendaId: Int? = null
)
