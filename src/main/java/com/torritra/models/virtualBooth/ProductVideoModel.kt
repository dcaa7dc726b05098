/*
 * A product video: caption, link, YouTube link, type and thumbnail.
 */
package com.torritra.models.virtualBooth

class ProductVideoModel(
    var caption: String? = null,
    var link: String? = null,
    var youtube_link: String? = null,
    var type: String? = null,
    var thumb: String? = null
)
