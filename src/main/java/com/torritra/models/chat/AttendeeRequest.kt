package com.torritra.models.chat

class AttendeeRequest
