/*
 * Hover lookup: the context and context id of the tagged item.
 */
package com.torritra.models.tagging

class HoverRequest(var context: String? = null, var contextId: String? = null)
