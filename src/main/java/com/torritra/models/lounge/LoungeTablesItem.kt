/*
 * Lounge table: id, source id, name, and users in its channel.
 */
package com.torritra.models.lounge

class LoungeTablesItem(
    var id: Int? = null,
    var sourceId: Int? = null,
    var tableName: String? = null,
    var channelUsers: ArrayList<ChannelUsersItem>? = null
)
