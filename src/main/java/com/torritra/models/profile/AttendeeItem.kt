package com.torritra.models.profile

class AttendeeItem(var id: String? = null)
