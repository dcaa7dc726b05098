package com.torritra.models.virtualBooth

class ListItem(var id: String? = null, var likes: Int? = null, var answer: String? = null,
    var isLiked: String? = null, var message: String? = null)
