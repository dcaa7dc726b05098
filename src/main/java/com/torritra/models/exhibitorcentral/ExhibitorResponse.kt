/*
 * Exhibitor profile reply: product image and video strings; live chat, Q&A, Q&A moderation, live
 * poll and anonymous Q&A switches held as Int; id, name, description and category; website and
 * social links; and a call-to-action label and link.
 */
package com.torritra.models.exhibitorcentral

class ExhibitorResponse(
    var productImages: String? = null,
    var productVideos: String? = null,
    var liveChat: Int? = null,
    var qna: Int? = null,
    var qnaModeration: Int? = null,
    var livePolls: Int? = null,
    var qnaAnonymous: Int? = null,
    var exhibitorId: String? = null,
    var name: String? = null,
    var description: String? = null,
    var category: String? = null,
    var website: String? = null,
    var facebook: String? = null,
    var linkedin: String? = null,
    var twitter: String? = null,
    var ctaLabel: String? = null,
    var ctaLink: String? = null
)
