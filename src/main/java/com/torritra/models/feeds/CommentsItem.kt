/*
 * Open comment class: id, answer text, author, liked flag as text, like count.
 */
package com.torritra.models.feeds

open class CommentsItem(
    var id: String? = null,
    var answer: String? = null,
    var user: UserResponseVo? = null,
    var isLiked: String? = null,
    var likes: Int? = null
)
