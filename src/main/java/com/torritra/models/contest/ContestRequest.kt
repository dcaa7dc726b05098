/*
 * Request fields for contest calls: contest id, paging, type, and the text, image and video
 * details of a post. Every field stays null unless set.
 */
package com.torritra.models.contest

class ContestRequest(
    var contestId: String? = null,
    var page: Int? = null,
    var limit: Int? = null,
    var type: String? = null,
    var info: String? = null,
    var feedType: String? = null,
    var imageWidth: String? = null,
    var imageHeight: String? = null,
    var imageUrl: String? = null,
    var imageFileName: String? = null,
    var video: String? = null,
    var videoSubType: String? = null
)
