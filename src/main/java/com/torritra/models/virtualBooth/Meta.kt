/*
 * Metadata attached to a meta block, with a nullable disable flag.
 */
package com.torritra.models.virtualBooth

class Meta(
    var c: String? = null,
    var cId: String? = null,
    var cType: String? = null,
    var isDisable: Boolean? = null
)
