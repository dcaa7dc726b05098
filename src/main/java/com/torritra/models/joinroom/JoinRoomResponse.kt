/*
 * Live users, untyped as Any, and total pages held as a String.
 */
package com.torritra.models.joinroom

class JoinRoomResponse(
    var liveUserData: ArrayList<Any>? = null,
    var totalPages: String? = null
)
