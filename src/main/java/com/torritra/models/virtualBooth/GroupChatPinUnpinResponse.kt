/*
 * A pinned or unpinned message: its id and text.
 */
package com.torritra.models.virtualBooth

class GroupChatPinUnpinResponse(var id: String? = null, var message: String? = null)
