package com.torritra.models.virtualBooth

class GroupChatPinUnpinResponse
