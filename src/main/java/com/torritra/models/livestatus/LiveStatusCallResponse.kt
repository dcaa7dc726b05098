package com.torritra.models.livestatus

class LiveStatusCallResponse
