/*
 * Serializable feed post: id, type, position, like and comment counts, interest flag as text,
 * author id and text.
 */
package com.torritra.models.feeds

class FeedsItem(
    var id: String? = null,
    var feedType: String? = null,
    var position: Int? = null,
    var likeCount: Int? = null,
    var commentCount: Int? = null,
    var isIntrested: String? = null,
    var userId: String? = null,
    var info: String? = null
) : java.io.Serializable
