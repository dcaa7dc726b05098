package com.torritra.models.roomresponse

class RoomRequest
