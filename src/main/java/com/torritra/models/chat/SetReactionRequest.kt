/*
 * Reaction on a message: message id, action code, reaction type code.
 */
package com.torritra.models.chat

class SetReactionRequest(var messageId: String? = null, var action: Int? = null, var reactionType: Int? = null)
