/*
 * Chat message text and the id of the user receiving it.
 */
package com.torritra.models.chat

class SendMessageRequest(var receiverId: String? = null, var message: String? = null)
