package com.torritra.models.virtualBooth

class ExhibitorListRequest(var moduleType: String? = null, var moduleId: String? = null)
