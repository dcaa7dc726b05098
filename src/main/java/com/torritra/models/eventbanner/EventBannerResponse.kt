package com.torritra.models.eventbanner

class EventBannerResponse
