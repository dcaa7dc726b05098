/*
 * Can hold a single room, a list of rooms with nullable entries, or both.
 */
package com.torritra.models.roomresponse

class RoomResponse(
    var room: RoomsItem? = null,
    var rooms: List<RoomsItem?>? = null
)
