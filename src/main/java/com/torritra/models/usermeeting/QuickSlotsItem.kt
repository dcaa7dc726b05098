package com.torritra.models.usermeeting

class QuickSlotsItem(
    var isViewMoreSlotItem: Boolean = false
)
