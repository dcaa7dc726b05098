/*
 * Serializable response-contest entry with author, position, likes and comment count. liked is a
 * second property over isLiked. In Java, both would get a setter named setLiked, so liked's setter
 * is renamed to setLikedAlias.
 */
package com.torritra.models.contest

class ResponseContestItem(
    var id: String? = null,
    var feedId: String? = null,
    var contestId: String? = null,
    var comment: String? = null,
    var user: UserData? = null,
    var position: Int? = null,
    var isLiked: String? = null,
    var likes: Int? = null,
    var commentCount: Int? = null
) : java.io.Serializable {
    @set:JvmName("setLikedAlias")
    var liked: String?
        get() = isLiked
        set(value) { isLiked = value }
}
