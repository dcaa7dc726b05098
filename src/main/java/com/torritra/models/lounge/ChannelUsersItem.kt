package com.torritra.models.lounge

class ChannelUsersItem
