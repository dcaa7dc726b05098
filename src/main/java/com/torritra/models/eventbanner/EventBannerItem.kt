/*
 * A banner's image file name together with its link.
 */
package com.torritra.models.eventbanner

class EventBannerItem(
    var imgFileName: String? = null,
    var link: String? = null
)
