/*
 * A chat message send or change: module id, type, message id, action, text and meta blocks.
 */
package com.torritra.models.virtualBooth

class LiveChatRequest(
    var moduleId: Int? = null,
    var type: String? = null,
    var messageId: String? = null,
    var action: String? = null,
    var message: String? = null,
    var metaBlocks: ArrayList<MetaBlocksResponse>? = null
)
