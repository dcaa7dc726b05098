package com.torritra.models.session

class SessionDetailResponse(var engagements: List<EngagementsItem?>? = null)
