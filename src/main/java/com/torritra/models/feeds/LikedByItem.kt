package com.torritra.models.feeds

class LikedByItem
