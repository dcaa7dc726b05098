/*
 * Room query: a room id and a page number.
 */
package com.torritra.models.roomresponse

class RoomRequest(var roomId: String? = null, var page: Int? = null)
