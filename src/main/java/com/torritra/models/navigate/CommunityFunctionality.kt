/*
 * Community features as strings: post, poll, photo, video, intro.
 */
package com.torritra.models.navigate

class CommunityFunctionality(
    var post: String? = null,
    var poll: String? = null,
    var photo: String? = null,
    var video: String? = null,
    var intro: String? = null
)
