package com.torritra.models.virtualBooth

class GetPollResponse
