/*
 * Group chat state: group id, pin permission, the pinned message, and messages reused as
 * LiveChatRequest with nullable entries.
 */
package com.torritra.models.virtualBooth

class GroupChatListResponse(
    var groupId: String? = null,
    var canPin: Boolean? = null,
    var pinned: GroupChatPinUnpinResponse? = null,
    var messages: ArrayList<LiveChatRequest?>? = null
)
