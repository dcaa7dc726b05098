/*
 * One speaker: numeric id, name and a nullable bookmark flag.
 */
package com.torritra.models.speakers

class SpeakersItem(
    var speakerId: Int? = null,
    var name: String? = null,
    var isBookmark: Boolean? = null
)
