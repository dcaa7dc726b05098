/*
 * One page of users; totalPages defaults to 0, the list to empty.
 */
package com.torritra.models.chat

class UsersResponse(var totalPages: Int = 0, var userList: List<Attendees> = ArrayList())
