/*
 * A tag context, its id, a sub-context and an active flag held as a string.
 */
package com.torritra.models.tagging

class DataX(
    var context: String? = null,
    var contextId: String? = null,
    var subContext: String? = null,
    var isActive: String? = null
)
