package com.torritra.models.lounge

class LoungeRequest
