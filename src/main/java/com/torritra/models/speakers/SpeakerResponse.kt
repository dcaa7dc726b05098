/*
 * A page of speakers in an ArrayList plus the total page count.
 */
package com.torritra.models.speakers

class SpeakerResponse(
    var speakers: ArrayList<SpeakersItem>? = null,
    var totalPages: Int? = null
)
