/*
 * Chat user with ids, name and bookmark flag; _id is private and read only through get_id.
 */
package com.torritra.models.chat

class Attendees(
    var id: String? = null,
    var userId: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var isBookmark: Boolean = false,
    var ids: String? = null,
    private val _id: String = ""
) {
    fun get_id() = _id
}
