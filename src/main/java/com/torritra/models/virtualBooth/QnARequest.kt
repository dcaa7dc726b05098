package com.torritra.models.virtualBooth

class QnARequest(var action: Int? = null, var answer: String? = null)
