/*
 * Hover detail for a person: user id, sub-context and numeric speaker id.
 */
package com.torritra.models.tagging

class EntityHoverPeopleResponse(
    val userId: String? = null,
    var subContext: String? = null,
    var speakerId: Int? = null
)
