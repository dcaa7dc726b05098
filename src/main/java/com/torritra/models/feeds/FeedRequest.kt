/*
 * Request fields for feed calls: feed and comment ids, like and interest flags, paging, filter,
 * post text, type and media, and a reason. Unset fields stay null.
 */
package com.torritra.models.feeds

class FeedRequest(
    var feedId: String? = null,
    var commentId: String? = null,
    var isLike: String? = null,
    var interested: Boolean? = null,
    var currentPage: Int? = null,
    var page: Int? = null,
    var limit: Int? = null,
    var filter: String? = null,
    var info: String? = null,
    var feedType: String? = null,
    var media: List<String>? = null,
    var reason: String? = null
)
