package com.torritra.models.meeting

class MeetingRequest
