/*
 * Link preview: title, description, ogImage and a list of other images.
 */
package com.torritra.models.feeds

class PreviewLinkResponse(
    var title: String? = null,
    var description: String? = null,
    var ogImage: String? = null,
    var images: ArrayList<String>? = null
)
