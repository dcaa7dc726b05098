/*
 * Cover image option: image, type, name, template flag, full and small URLs.
 */
package com.torritra.models.onboarding

class CoverImage(
    var image: String? = null,
    var type: String? = null,
    var name: String? = null,
    var isTemplateType: String? = null,
    var url: String? = null,
    var smallUrl: String? = null
)
