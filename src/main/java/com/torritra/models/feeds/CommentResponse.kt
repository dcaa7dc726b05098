/*
 * List of comments on a feed post; null when absent.
 */
package com.torritra.models.feeds

class CommentResponse(var list: ArrayList<CommentsItem>? = null)
