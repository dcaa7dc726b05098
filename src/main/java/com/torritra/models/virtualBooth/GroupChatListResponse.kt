package com.torritra.models.virtualBooth

class GroupChatListResponse
