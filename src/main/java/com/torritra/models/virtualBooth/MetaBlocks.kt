/*
 * A content block: type, content, an active flag as a string, and its Meta.
 */
package com.torritra.models.virtualBooth

class MetaBlocks(
    var type: String? = null,
    var content: String? = null,
    var isActive: String? = null,
    var meta: Meta? = null
)
