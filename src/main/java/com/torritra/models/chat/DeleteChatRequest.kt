/*
 * Delete request naming a chat id and a message id.
 */
package com.torritra.models.chat

class DeleteChatRequest(var chatId: String? = null, var messageId: String? = null)
