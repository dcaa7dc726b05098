package com.torritra.models.usermeeting

class UserMeetingResponse(
    var busySlots: ArrayList<BusySlotsItem>? = null
)
