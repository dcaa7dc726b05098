/*
 * Chat messages as virtual booth ListItem entries; null when absent.
 */
package com.torritra.models.chat

import com.torritra.models.virtualBooth.ListItem

class ChatMessagesResponse(var messages: ArrayList<ListItem>? = null)
