/*
 * One user in a lounge table channel, by id.
 */
package com.torritra.models.lounge

class ChannelUsersItem(var id: String? = null)
