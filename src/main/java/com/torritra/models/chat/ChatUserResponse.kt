/*
 * One page of the users in the chat list, with total pages.
 */
package com.torritra.models.chat

class ChatUserResponse(var totalPages: Int? = null, var userChatList: List<Attendees>? = null)
