/*
 * Type, content and Meta of one block; LiveChatRequest carries a list of these.
 */
package com.torritra.models.virtualBooth

class MetaBlocksResponse(var type: String? = null, var content: String? = null, var meta: Meta? = null)
