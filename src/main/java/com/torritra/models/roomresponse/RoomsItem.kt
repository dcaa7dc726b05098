/*
 * One room: two ids, a name and a description.
 */
package com.torritra.models.roomresponse

class RoomsItem(
    var id: String? = null,
    var roomId: String? = null,
    var name: String? = null,
    var description: String? = null
)
