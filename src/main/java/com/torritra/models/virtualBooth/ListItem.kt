package com.torritra.models.virtualBooth

/** A Q&A question: a comment with its message. */
class ListItem(var message: String? = null, var question: String? = null) : com.torritra.models.feeds.CommentsItem()
