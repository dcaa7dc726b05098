package com.torritra.models.block.user

class BlockedUsers
