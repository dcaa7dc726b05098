package com.torritra.models.notification

class ListItem(
    var context: String? = null,
    var contextId: String? = null
)
