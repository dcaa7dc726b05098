/*
 * Reaction result: message id, liked flag as text, and like count.
 */
package com.torritra.models.chat

class SetReactionResponse(var messageId: String? = null, var isLiked: String? = null, var likes: Int? = null)
