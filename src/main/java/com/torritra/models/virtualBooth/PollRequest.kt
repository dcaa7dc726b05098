package com.torritra.models.virtualBooth

class PollRequest(var moduleId: String? = null, var moduleType: String? = null, var optionId: String? = null)
